/*
 * A Chicken subtype with no overrides; it differs from the base only in the entity type it is
 * given.
 */
package com.example.pollitogigante.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.level.Level;

public class ShadowChickenEntity extends Chicken {

    public ShadowChickenEntity(EntityType<? extends ShadowChickenEntity> type, Level level) {
        super(type, level);
    }
}
