/*
 * Adds nothing to Chicken, so it behaves as one; ClientModEvents renders it with ChickenRenderer.
 */
package com.example.pollitogigante.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.level.Level;

public class LightChickenEntity extends Chicken {

    public LightChickenEntity(EntityType<? extends LightChickenEntity> type, Level level) {
        super(type, level);
    }
}
