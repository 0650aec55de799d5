/*
 * A Chicken subclass that adds nothing; ClientModEvents draws it with the vanilla ChickenRenderer.
 */
package com.example.pollitogigante.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.level.Level;

public class GoldenChickenEntity extends Chicken {

    public GoldenChickenEntity(EntityType<? extends GoldenChickenEntity> type, Level level) {
        super(type, level);
    }
}
