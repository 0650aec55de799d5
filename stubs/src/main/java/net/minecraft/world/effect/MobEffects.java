// Stand-in for Minecraft's MobEffects.
package net.minecraft.world.effect;

import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * These modifier UUIDs differ from the ones the game gives these two effects.
 */
public class MobEffects {
    public static final MobEffect f_19597_ = new MobEffect(MobEffectCategory.HARMFUL, 0x5A6C81)
            .m_19472_(Attributes.f_22279_, "3c1e0f7a-52d4-4a8e-9d61-2f0b6e4a1c01", -0.15, AttributeModifier.Operation.MULTIPLY_TOTAL);
    public static final MobEffect f_19613_ = new MobEffect(MobEffectCategory.HARMFUL, 0x484D48)
            .m_19472_(Attributes.f_22281_, "3c1e0f7a-52d4-4a8e-9d61-2f0b6e4a1c02", -4.0, AttributeModifier.Operation.ADDITION);
}
