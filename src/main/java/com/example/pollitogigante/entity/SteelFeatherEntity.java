/*
 * A throwable feather that deals 4.0 damage to a living entity it hits and is removed server-side
 * on any hit. The (Level, LivingEntity) constructor, which MotherHenEntity's steel storm uses,
 * supplies ModEntities.STEEL_FEATHER and the owner.
 */
package com.example.pollitogigante.entity;

import com.example.pollitogigante.registry.ModEntities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class SteelFeatherEntity extends ThrowableItemProjectile {

    public SteelFeatherEntity(EntityType<? extends SteelFeatherEntity> type, Level level) {
        super(type, level);
    }

    public SteelFeatherEntity(Level level, LivingEntity owner) {
        super(ModEntities.STEEL_FEATHER.get(), owner, level);
    }

    @Override
    protected Item m_7881_() {
        return Items.f_42402_;
    }

    @Override
    protected void m_6532_(HitResult result) {
        // super runs first. The damage source is built from this feather and m_19749_(), the owner
        // set by the second constructor.
        super.m_6532_(result);
        if (result instanceof EntityHitResult hit && hit.m_82443_() instanceof LivingEntity e)
            e.m_6469_(this.m_269291_().m_269036_(this, this.m_19749_()), 4.0F);
        // Runs on block hits as well as entity hits, and only where f_46443_ is false.
        if (!this.m_9236_().f_46443_) this.m_146870_();
    }
}
