// Stand-in for Minecraft's AttributeSupplier.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class AttributeSupplier {
    private final Map<Attribute, Double> values;

    AttributeSupplier(Map<Attribute, Double> values) { this.values = Map.copyOf(values); }

    public double m_22245_(Attribute attribute) {
        Double v = values.get(attribute);
        if (v == null) throw new IllegalArgumentException("Can't find attribute " + attribute);
        return v;
    }

    @Nullable AttributeInstance create(Attribute attribute) {
        Double v = values.get(attribute);
        return v == null ? null : new AttributeInstance(v);
    }

    public static class Builder {
        private final Map<Attribute, Double> values = new HashMap<>();

        public Builder m_22266_(Attribute attribute) { return m_22268_(attribute, attribute.m_22082_()); }
        public Builder m_22268_(Attribute attribute, double value) { values.put(attribute, value); return this; }
        public AttributeSupplier m_22265_() { return new AttributeSupplier(values); }
    }
}
