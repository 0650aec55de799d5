/*
 * On any hit, m_6532_ lets the superclass handle the hit first. Then, only where the level's
 * f_46443_ is false, it explodes at the hit location with power 1.5 and calls m_146870_.
 */
package com.example.pollitogigante.entity;

import com.example.pollitogigante.registry.ModEntities;
import com.example.pollitogigante.registry.ModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/** Huevo explosivo disparado por el cañón: revienta con una explosión pequeña donde impacta. */
public class CannonEggEntity extends ThrowableItemProjectile {

    public CannonEggEntity(EntityType<? extends CannonEggEntity> type, Level level) {
        super(type, level);
    }

    /**
     * Takes the shooter and passes it on to the superclass; the registry constructor above has no
     * shooter.
     */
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
        Vec3 at = result.m_82450_();
        // ExplosionInteraction.NONE keeps the blast from breaking blocks.
        this.m_9236_().m_254849_(this, at.f_82479_, at.f_82480_, at.f_82481_, 1.5F, Level.ExplosionInteraction.NONE);
        this.m_146870_();
    }
}
