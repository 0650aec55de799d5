// Stand-in for Minecraft's Projectile.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    @Nullable private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

    public void m_5602_(@Nullable Entity owner) { this.owner = owner; }
    @Nullable public Entity m_19749_() { return owner; }

    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 v = new Vec3(x, y, z).m_82541_().m_82520_(f_19796_.m_216328_(0, 0.0172275 * inaccuracy),
                f_19796_.m_216328_(0, 0.0172275 * inaccuracy), f_19796_.m_216328_(0, 0.0172275 * inaccuracy)).m_82490_(velocity);
        m_20256_(v);
        m_19915_((float) (Math.atan2(v.f_82479_, v.f_82481_) * 180 / Math.PI),
                (float) (Math.atan2(v.f_82480_, Math.sqrt(v.f_82479_ * v.f_82479_ + v.f_82481_ * v.f_82481_)) * 180 / Math.PI));
    }

    public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        double r = Math.PI / 180;
        m_6686_(-Math.sin(yRot * r) * Math.cos(xRot * r), -Math.sin((xRot + roll) * r), Math.cos(yRot * r) * Math.cos(xRot * r), velocity, inaccuracy);
        Vec3 s = shooter.m_20184_();
        m_20256_(m_20184_().m_82520_(s.f_82479_, shooter.m_20096_() ? 0 : s.f_82480_, s.f_82481_));
    }

    protected boolean m_5603_(Entity entity) {
        // No left-owner flag, so the owner's shared-vehicle check holds for the whole flight,
        // unlike Minecraft.
        return entity.m_6087_() && entity.m_6084_() && (owner == null || !owner.m_20365_(entity));
    }

    protected void m_6532_(HitResult result) {
        if (result instanceof EntityHitResult e) m_5790_(e);
        else if (result instanceof BlockHitResult b) m_8060_(b);
    }

    protected void m_5790_(EntityHitResult result) { }
    protected void m_8060_(BlockHitResult result) { }
    @Override protected void m_8097_() { }
    /**
     * The owner is not saved or loaded, unlike Minecraft's projectile.
     */
    @Override protected void m_7378_(CompoundTag tag) { }
    @Override protected void m_7380_(CompoundTag tag) { }
    /**
     * An empty packet, not Minecraft's entity-spawn packet.
     */
    @Override public Packet<ClientGamePacketListener> m_5654_() { return new Packet<>() { }; }
}
