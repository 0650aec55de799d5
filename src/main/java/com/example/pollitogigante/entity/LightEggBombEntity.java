/*
 * Like EggBombEntity, a throwable whose only override names ModItems.EXPLOSIVE_EGG as its item,
 * which ThrownItemRenderer draws. Hits go to the superclass, with no explosion of their own.
 */
package com.example.pollitogigante.entity;

import com.example.pollitogigante.registry.ModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class LightEggBombEntity extends ThrowableItemProjectile {

    public LightEggBombEntity(EntityType<? extends LightEggBombEntity> type, Level level) {
        super(type, level);
    }

    @Override
    protected Item m_7881_() {
        return ModItems.EXPLOSIVE_EGG.get();
    }
}
