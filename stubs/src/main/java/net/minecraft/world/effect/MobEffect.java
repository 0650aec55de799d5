// Stand-in for Minecraft's MobEffect.
package net.minecraft.world.effect;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffect {
    private final MobEffectCategory category;
    private final int color;
    private final Map<Attribute, AttributeModifier> modifiers = new HashMap<>();

    protected MobEffect(MobEffectCategory category, int color) { this.category = category; this.color = color; }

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

    public MobEffectCategory m_19483_() { return category; }
    public int m_19484_() { return color; }

    public String m_19481_() {
        ResourceLocation id = ForgeRegistries.MOB_EFFECTS.getKey(this);
        return "effect." + id.m_135827_() + "." + id.m_135815_();
    }
}
