/*
 * A small GiantChickEntity subtype. The mother hen's brood call spawns three of these, 4 blocks
 * from itself.
 */
package com.example.pollitogigante.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class ShadowChickMinionEntity extends GiantChickEntity {

    public ShadowChickMinionEntity(EntityType<? extends ShadowChickMinionEntity> type, Level level) {
        super(type, level);
    }

    /**
     * Sets f_22276_ 8, f_22279_ 0.32 and f_22281_ 2 over Monster.m_33035_(). That f_22279_ makes
     * it the fastest of the GiantChickEntity subtypes here.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 8.0)
                .m_22268_(Attributes.f_22279_, 0.32)
                .m_22268_(Attributes.f_22281_, 2.0);
    }
}
