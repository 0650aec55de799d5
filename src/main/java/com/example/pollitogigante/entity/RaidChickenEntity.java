/*
 * A Monster that differs from the base only in its attributes.
 */
package com.example.pollitogigante.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class RaidChickenEntity extends Monster {

    public RaidChickenEntity(EntityType<? extends RaidChickenEntity> type, Level level) {
        super(type, level);
    }

    /**
     * Sets f_22276_ 12, f_22279_ 0.3 and f_22281_ 3 over Monster.m_33035_(). Every other attribute
     * keeps whatever that base builder gives.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 12.0)
                .m_22268_(Attributes.f_22279_, 0.3)
                .m_22268_(Attributes.f_22281_, 3.0);
    }
}
