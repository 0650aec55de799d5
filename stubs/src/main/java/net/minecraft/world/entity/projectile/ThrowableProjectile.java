// Stand-in for Minecraft's ThrowableProjectile.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableProjectile extends Projectile {
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) { super(type, level); }

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, double x, double y, double z, Level level) {
        this(type, level);
        m_6034_(x, y, z);
    }

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity shooter, Level level) {
        this(type, shooter.m_20185_(), shooter.m_146892_().f_82480_ - 0.1, shooter.m_20189_(), level);
        m_5602_(shooter);
    }

    protected float m_7139_() { return 0.03F; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        HitResult hit = findHit();
        if (hit != null) m_6532_(hit);
        if (m_213877_()) return;
        Vec3 v = m_20184_();
        m_6034_(m_20185_() + v.f_82479_, m_20186_() + v.f_82480_, m_20189_() + v.f_82481_);
        // Drag is always 0.99 and gravity always applies, while Minecraft uses 0.8 in water and
        // skips gravity for no-gravity entities.
        m_20334_(v.f_82479_ * 0.99, v.f_82480_ * 0.99 - m_7139_(), v.f_82481_ * 0.99);
    }

    @Nullable
    private HitResult findHit() {
        Vec3 from = m_20182_(), move = m_20184_();
        double best = 1.0;
        HitResult hit = null;
        int steps = (int) Math.ceil(move.m_82553_() * 10);
        for (int i = 1; i <= steps; i++) {
            Vec3 at = from.m_82549_(move.m_82490_(i / (double) steps));
            BlockPos pos = BlockPos.m_274561_(at.f_82479_, at.f_82480_, at.f_82481_);
            if (!m_9236_().m_8055_(pos).m_60795_()) {
                best = i / (double) steps;
                hit = new BlockHitResult(at, Direction.UP, pos, false);
                break;
            }
        }
        AABB sweep = new AABB(from.f_82479_, from.f_82480_, from.f_82481_, from.f_82479_ + move.f_82479_,
                from.f_82480_ + move.f_82480_, from.f_82481_ + move.f_82481_).m_82400_(1.0);
        for (Entity e : m_9236_().m_6249_(this, sweep, this::m_5603_)) {
            double t = clip(e.m_20191_().m_82400_(0.3), from, move);
            if (t <= best) { best = t; hit = new EntityHitResult(e); }
        }
        return hit;
    }

    private static double clip(AABB box, Vec3 from, Vec3 move) {
        double lo = 0, hi = 1;
        double[] p = {from.f_82479_, from.f_82480_, from.f_82481_}, d = {move.f_82479_, move.f_82480_, move.f_82481_};
        double[] min = {box.f_82288_, box.f_82289_, box.f_82290_}, max = {box.f_82291_, box.f_82292_, box.f_82293_};
        for (int i = 0; i < 3; i++) {
            if (Math.abs(d[i]) < 1.0E-9) {
                if (p[i] < min[i] || p[i] > max[i]) return 2;
                continue;
            }
            double a = (min[i] - p[i]) / d[i], b = (max[i] - p[i]) / d[i];
            lo = Math.max(lo, Math.min(a, b));
            hi = Math.min(hi, Math.max(a, b));
        }
        return lo <= hi ? lo : 2;
    }
}
