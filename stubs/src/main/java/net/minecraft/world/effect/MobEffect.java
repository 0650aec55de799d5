// Stand-in for Minecraft's MobEffect.
package net.minecraft.world.effect;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class MobEffect {
    private final Map<Attribute, AttributeModifier> modifiers = new HashMap<>();

    /**
     * Category and colour are ignored here, unlike Minecraft's MobEffect, which stores both.
     */
    protected MobEffect(MobEffectCategory category, int color) { }

    public MobEffect m_19472_(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
        modifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), "effect", amount, operation));
        return this;
    }

    public void m_6385_(LivingEntity entity, int amplifier) {
        modifiers.forEach((attribute, m) -> {
            AttributeInstance inst = entity.m_21051_(attribute);
            if (inst == null) return;
            inst.m_22120_(m.m_22209_());
            inst.m_22118_(new AttributeModifier(m.m_22209_(), "effect", m.m_22218_() * (amplifier + 1), m.m_22217_()));
        });
    }

    public void m_6386_(LivingEntity entity) {
        modifiers.forEach((attribute, m) -> {
            AttributeInstance inst = entity.m_21051_(attribute);
            if (inst != null) inst.m_22120_(m.m_22209_());
        });
    }

}
