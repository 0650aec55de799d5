package com.example.pollitogigante.entity;

import com.example.pollitogigante.registry.ModEntities;
import com.example.pollitogigante.registry.ModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

/** Huevo explosivo disparado por el cañón: revienta con una explosión pequeña donde impacta. */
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

    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        if (this.m_9236_().f_46443_) return;
        this.m_9236_().m_254849_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 1.5F, Level.ExplosionInteraction.NONE);
        this.m_146870_();
    }
}
