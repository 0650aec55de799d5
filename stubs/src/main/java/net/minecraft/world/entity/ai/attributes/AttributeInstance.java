// Stand-in for Minecraft's AttributeInstance.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class AttributeInstance {
    private double base;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

    public AttributeInstance(double base) { this.base = base; }

    public void m_22100_(double value) { base = value; }
    public void m_22118_(AttributeModifier m) { if (modifiers.putIfAbsent(m.m_22209_(), m) != null) throw new IllegalArgumentException("Modifier is already applied"); }
    /**
     * Unlike Minecraft, the modifier is not kept as permanent, so it would not be saved.
     */
    public void m_22125_(AttributeModifier m) { m_22118_(m); }
    public void m_22120_(UUID id) { modifiers.remove(id); }

    /**
     * Same three passes as Minecraft, but without the final clamp to the attribute's allowed
     * range.
     */
    public double m_22135_() {
        double v = base;
        for (AttributeModifier m : modifiers.values()) if (m.m_22217_() == AttributeModifier.Operation.ADDITION) v += m.m_22218_();
        double r = v;
        for (AttributeModifier m : modifiers.values()) if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_BASE) r += v * m.m_22218_();
        for (AttributeModifier m : modifiers.values()) if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_TOTAL) r *= 1.0 + m.m_22218_();
        return r;
    }
}
