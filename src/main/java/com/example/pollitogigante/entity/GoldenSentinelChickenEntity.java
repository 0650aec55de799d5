/*
 * A SentinelChickenEntity subclass that keeps its parent's behaviour and its renderer,
 * SentinelChickenRenderer.
 */
package com.example.pollitogigante.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/** Variante dorada de la centinela: más vida y algo más de armadura. */
public class GoldenSentinelChickenEntity extends SentinelChickenEntity {

    public GoldenSentinelChickenEntity(EntityType<? extends GoldenSentinelChickenEntity> type, Level level) {
        super(type, level);
    }

    /**
     * Built from Mob.m_21552_, not from the parent's builder: f_22276_ (printed by
     * Example.describe as max health) is 40, f_22279_ is 0.3 and f_22284_ is 4.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 40.0)
                .m_22268_(Attributes.f_22279_, 0.3)
                .m_22268_(Attributes.f_22284_, 4.0);
    }
}
