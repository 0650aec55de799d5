package com.example.pollitogigante.entity;

import com.example.pollitogigante.registry.ModEffects;
import com.example.pollitogigante.registry.ModEntities;
import com.example.pollitogigante.registry.ModItems;

import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;

/**
 * The Pollorex's spat projectile — uses the STICKY EGG item as its visual. On impact it bursts,
 * damaging everyone nearby (less toward the edge) and applying the sticky effect.
 */
public class PollorexSpitEntity extends ThrowableItemProjectile {

    /**
     * Entities are gathered from a cube of this half-size, then anything beyond this straight-line
     * distance is skipped.
     */
    private static final double RADIUS = 4.5;   // GIANT puddle
    /**
     * Full damage applies only at the centre; see the falloff below.
     */
    private static final float DAMAGE = 10.0F;  // below player hearts (20)

    public PollorexSpitEntity(EntityType<? extends PollorexSpitEntity> type, Level level) {
        super(type, level);
    }

    public PollorexSpitEntity(Level level, LivingEntity owner) {
        super(ModEntities.POLLOREX_SPIT.get(), owner, level);
    }

    @Override
    protected Item m_7881_() {
        return ModItems.STICKY_EGG.get();
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_().f_46443_) {
            this.m_9236_().m_7106_(ParticleTypes.f_123753_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 0, 0, 0);
        } else if (this.f_19797_ > 120) {
            this.m_146870_(); // safety despawn (~6 s)
        }
    }

    /** Is this entity safe from the blast? Spares the shooter and, if the shooter is tamed, its owner,
     *  its controlling rider and the owner's other tamed pets. */
    private boolean isFriendly(Entity target) {
        // With no shooter, nobody is spared. The owner checks apply only when the shooter is a
        // tamed animal with an owner.
        Entity shooter = this.m_19749_();
        if (target == shooter) return true;
        if (shooter instanceof TamableAnimal pet && pet.m_269323_() != null) {
            if (target == pet.m_269323_() || target == shooter.m_6688_()) return true;
            if (target instanceof TamableAnimal tt && tt.m_269323_() == pet.m_269323_()) return true;
        }
        return false;
    }

    @Override
    protected boolean m_5603_(Entity entity) {
        // Friendly entities are filtered out of direct hits too, not only out of the burst.
        return !isFriendly(entity) && super.m_5603_(entity);
    }

    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        // Sounds, particles and damage are server-only. The client stops after the parent
        // handling.
        if (this.m_9236_().f_46443_) return;
        ServerLevel level = (ServerLevel) this.m_9236_();

        double x = this.m_20185_(), y = this.m_20186_(), z = this.m_20189_();
        // CLEARLY an explosion: a deep boom + a lower crack + a flat-spread blast cloud + flying bits.
        level.m_6263_(null, x, y, z, SoundEvents.f_12389_, SoundSource.HOSTILE, 2.0F, 0.6F);  // deep boom
        level.m_6263_(null, x, y, z, SoundEvents.f_11913_, SoundSource.HOSTILE, 1.2F, 1.5F);  // crack
        level.m_8767_(ParticleTypes.f_123813_, x, y, z, 1, 0.0, 0.0, 0.0, 0.0);                          // big core
        level.m_8767_(ParticleTypes.f_123753_, x, y + 0.3, z, 60, RADIUS * 0.4, 0.4, RADIUS * 0.4, 0.15); // flat-spread blast
        level.m_8767_(new ItemParticleOption(ParticleTypes.f_123752_,
                new ItemStack(this.m_7881_())), x, y, z, 16, 0.3, 0.3, 0.3, 0.15);              // chunks
        // scorched sticky ground ring
        for (int i = 0; i < 24; i++) {
            double a = Math.PI * 2 * i / 24.0;
            level.m_8767_(ParticleTypes.f_123753_, x + Math.cos(a) * RADIUS * 0.8, y + 0.1, z + Math.sin(a) * RADIUS * 0.8,
                    2, 0.1, 0.0, 0.1, 0.0);
        }

        Entity shooter = this.m_19749_();
        for (LivingEntity e : level.m_6443_(LivingEntity.class,
                new AABB(x - RADIUS, y - RADIUS, z - RADIUS, x + RADIUS, y + RADIUS, z + RADIUS),
                t -> t.m_6084_() && !isFriendly(t))) {
            // Distance is measured between positions, not box edges, so a large mob can be inside
            // the cube yet skipped.
            double dist = e.m_20182_().m_82554_(this.m_20182_());
            if (dist > RADIUS) continue;
            // Stronger at the center, ~35% at the edge — falls off continuously.
            float falloff = (float) Math.max(0.35, 1.0 - dist / 5.5);
            e.m_6469_(this.m_269291_().m_269036_(this, shooter), DAMAGE * falloff);
            e.m_147207_(new MobEffectInstance(ModEffects.STICKY.get(), 120, 0), shooter); // 6 s sticky effect
        }

        this.m_146870_(); // consume the projectile
    }
}
