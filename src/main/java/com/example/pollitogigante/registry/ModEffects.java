/*
 * Holds the mod's deferred mob-effect registry and its one effect, STICKY, which lowers f_22279_
 * through a MULTIPLY_TOTAL modifier of -0.5. That modifier scales the value by 1 - 0.5, so 0.3
 * becomes 0.15. ModLoadTest ties the field name to the key sticky and expects exactly one entry.
 */
package com.example.pollitogigante.registry;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEffects {
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "pollitogigante");

    /** Pegajoso: cada nivel quita la mitad de la velocidad de movimiento. */
    public static final RegistryObject<MobEffect> STICKY = EFFECTS.register("sticky",
        () -> new MobEffect(MobEffectCategory.HARMFUL, 0xD8E26B) { }
            .m_19472_(Attributes.f_22279_, "5b1f3c9e-8a41-4d6e-b2a7-0c9e4f6d7a13", -0.5, AttributeModifier.Operation.MULTIPLY_TOTAL));
}
