/*
 * A PathfinderMob that overrides nothing; ClientModEvents draws it with NoopRenderer.
 * createAttributes starts from m_21552_ and sets f_22276_, which Example.describe prints as max
 * health, to 20, and f_22279_ to 0.5.
 */
package com.example.pollitogigante.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class AlchemistEntity extends PathfinderMob {

    public AlchemistEntity(EntityType<? extends AlchemistEntity> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return PathfinderMob.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0)
                .m_22268_(Attributes.f_22279_, 0.5);
    }
}
