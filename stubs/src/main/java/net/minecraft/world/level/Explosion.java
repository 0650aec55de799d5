// Stand-in for Minecraft's Explosion.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Explosion {
    private final Level level;
    @Nullable private final Entity source;
    private final Vec3 center;
    private final float radius;

    public Explosion(Level level, @Nullable Entity source, double x, double y, double z, float radius) {
        this.level = level; this.source = source; this.center = new Vec3(x, y, z); this.radius = radius;
    }

    /**
     * Only hurts and pushes living entities, with no block breaking or exposure check, unlike
     * Minecraft.
     */
    public void m_46061_() {
        double reach = radius * 2.0;
        AABB box = new AABB(center.f_82479_, center.f_82480_, center.f_82481_, center.f_82479_, center.f_82480_, center.f_82481_).m_82400_(reach);
        for (LivingEntity e : level.m_6443_(LivingEntity.class, box, LivingEntity::m_6084_)) {
            Vec3 away = e.m_20182_().m_82546_(center);
            double impact = 1.0 - away.m_82553_() / reach;
            if (impact <= 0) continue;
            e.m_6469_(new DamageSource("explosion", source, source), (float) ((impact * impact + impact) / 2.0 * 7.0 * reach + 1.0));
            Vec3 push = away.m_82541_().m_82490_(impact);
            e.m_5997_(push.f_82479_, push.f_82480_, push.f_82481_);
        }
    }

    public Vec3 getPosition() { return center; }
}
