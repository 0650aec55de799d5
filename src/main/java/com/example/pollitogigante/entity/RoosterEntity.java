/*
 * A Chicken subtype that only passes its entity type up, so all of its behaviour is inherited.
 */
package com.example.pollitogigante.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.level.Level;

public class RoosterEntity extends Chicken {

    public RoosterEntity(EntityType<? extends RoosterEntity> type, Level level) {
        super(type, level);
    }
}
