package com.example.pollitogigante.entity;

import com.example.pollitogigante.registry.ModEntities;
import com.example.pollitogigante.registry.ModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class CannonEggEntity extends ThrowableItemProjectile {

    public CannonEggEntity(EntityType<? extends CannonEggEntity> type, Level level) {
        super(type, level);
    }

    public CannonEggEntity(Level level, LivingEntity shooter) {
        super(ModEntities.CANNON_EGG.get(), shooter, level);
    }

    @Override
    protected Item m_7881_() {
        return ModItems.EXPLOSIVE_EGG.get();
    }
}
