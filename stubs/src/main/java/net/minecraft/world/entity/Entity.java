// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    public int f_19797_;
    public double f_19854_, f_19855_, f_19856_;
    public float f_19859_, f_19860_, f_19789_;
    public boolean f_19862_, f_19864_, f_19812_, f_19850_;
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    private final EntityType<?> type;
    private final Level level;
    private double x, y, z;
    private float yRot, xRot, maxUpStep;
    private Vec3 motion = Vec3.f_82478_;
    private boolean onGround, removed, shiftKeyDown;
    private UUID uuid = UUID.randomUUID();
    private final List<Entity> passengers = new ArrayList<>();
    @Nullable private Entity vehicle;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        m_8097_();
    }

    protected abstract void m_8097_();
    protected abstract void m_7378_(CompoundTag tag);
    protected abstract void m_7380_(CompoundTag tag);
    public abstract Packet<ClientGamePacketListener> m_5654_();

    public EntityType<?> m_6095_() { return type; }
    public Level m_9236_() { return level; }
    public UUID m_20148_() { return uuid; }
    public RandomSource m_217043_() { return f_19796_; }
    public DamageSources m_269291_() { return level.m_269111_(); }

    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public BlockPos m_20183_() { return BlockPos.m_274561_(x, y, z); }
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        f_19854_ = x; f_19855_ = y; f_19856_ = z;
        m_19915_(yRot, xRot);
        f_19859_ = yRot; f_19860_ = xRot;
    }

    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public void m_146922_(float yRot) { this.yRot = yRot; }
    public void m_146926_(float xRot) { this.xRot = xRot; }
    protected void m_19915_(float yRot, float xRot) { this.yRot = yRot % 360.0F; this.xRot = xRot % 360.0F; }
    public Vec3 m_20154_() { return Vec3.m_82498_(xRot, yRot); }

    public Vec3 m_20184_() { return motion; }
    public void m_20256_(Vec3 motion) { this.motion = motion; }
    public void m_20334_(double x, double y, double z) { motion = new Vec3(x, y, z); }
    public void m_5997_(double x, double y, double z) { motion = motion.m_82520_(x, y, z); f_19812_ = true; }

    public void m_6478_(MoverType type, Vec3 by) {
        // Adds the full vector to the position with no block collision, and clears the ground flag
        // only on upward motion, unlike Minecraft's Entity, which collides and sets the flag on
        // landing.
        m_6034_(x + by.f_82479_, y + by.f_82480_, z + by.f_82481_);
        if (by.f_82480_ > 0) onGround = false;
    }

    public boolean m_20096_() { return onGround; }
    public void m_6853_(boolean onGround) { this.onGround = onGround; }
    public void m_274367_(float step) { maxUpStep = step; }
    public float m_20205_() { return type.m_20680_(); }
    public float m_20206_() { return type.m_20679_(); }
    public Vec3 m_146892_() { return new Vec3(x, y + m_20206_() * 0.85, z); }

    public AABB m_20191_() {
        double w = m_20205_() / 2.0;
        return new AABB(x - w, y, z - w, x + w, y + m_20206_(), z + w);
    }

    public float m_20270_(Entity e) { return (float) m_20182_().m_82554_(e.m_20182_()); }
    public boolean m_6144_() { return shiftKeyDown; }
    public void m_20260_(boolean down) { shiftKeyDown = down; }

    /**
     * Only records the previous position and rotation and counts ticks here, while Minecraft's
     * Entity also runs its base tick for fire, fluids and portals.
     */
    public void m_8119_() {
        f_19854_ = x; f_19855_ = y; f_19856_ = z;
        f_19859_ = yRot; f_19860_ = xRot;
        f_19797_++;
    }

    /**
     * Empty here, unlike Minecraft's Entity, which lets touched blocks act on the entity.
     */
    public void m_20101_() { }
    public void m_5618_(float yaw) { }
    public void m_5616_(float yaw) { }
    /**
     * Empty here, while Minecraft's Entity plays the block's step sound.
     */
    protected void m_7355_(BlockPos pos, BlockState state) { }
    public void m_5834_() { f_19864_ = true; }
    public boolean m_6087_() { return false; }
    public boolean m_6094_() { return false; }
    public boolean m_5829_() { return false; }
    public boolean m_7337_(Entity other) { return other.m_5829_() && !m_20365_(other); }
    @Nullable public ItemStack m_142340_() { return null; }
    public Component m_5446_() { return Component.m_237115_(type.m_20675_()); }
    public boolean m_6084_() { return !removed; }
    public boolean m_213877_() { return removed; }

    public void m_146870_() {
        m_20153_();
        m_8127_();
        removed = true;
        level.removeEntity(this);
    }

    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public boolean m_6673_(DamageSource source) { return false; }
    public boolean m_142535_(float distance, float multiplier, DamageSource source) { return false; }
    public void m_7822_(byte id) { }
    /**
     * Plays nothing here, unlike Minecraft's Entity, which plays the sound at the entity unless it
     * is silent.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) { }
    public InteractionResult m_6096_(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    @Nullable public ItemEntity m_19998_(Item item) { return m_19983_(new ItemStack(item)); }

    @Nullable
    public ItemEntity m_19983_(ItemStack stack) {
        if (stack.m_41619_() || level.f_46443_) return null;
        // No pickup delay is set on the drop here, unlike Minecraft's Entity, which sets the
        // default one.
        ItemEntity drop = new ItemEntity(level, x, y, z, stack);
        level.m_7967_(drop);
        return drop;
    }

    public CompoundTag m_20240_(CompoundTag tag) {
        // Writes X, Y, Z, YRot and XRot as separate keys and saves no motion, unlike Minecraft's
        // Entity, which writes Pos, Motion and Rotation lists.
        tag.m_128347_("X", x); tag.m_128347_("Y", y); tag.m_128347_("Z", z);
        tag.m_128350_("YRot", yRot); tag.m_128350_("XRot", xRot);
        tag.m_128362_("UUID", uuid);
        m_7380_(tag);
        return tag;
    }

    public void m_20258_(CompoundTag tag) {
        m_7678_(tag.m_128459_("X"), tag.m_128459_("Y"), tag.m_128459_("Z"), tag.m_128457_("YRot"), tag.m_128457_("XRot"));
        if (tag.m_128403_("UUID")) uuid = tag.m_128342_("UUID");
        m_7378_(tag);
    }

    public List<Entity> m_20197_() { return List.copyOf(passengers); }
    @Nullable public Entity m_146895_() { return passengers.isEmpty() ? null : passengers.get(0); }
    public boolean m_20159_() { return vehicle != null; }
    @Nullable public Entity m_20202_() { return vehicle; }
    public boolean m_20363_(Entity e) { return passengers.contains(e); }
    public Entity m_20201_() { return vehicle == null ? this : vehicle.m_20201_(); }
    public boolean m_20365_(Entity e) { return m_20201_() == e.m_20201_(); }
    public boolean m_20329_(Entity vehicle) { return m_7998_(vehicle, false); }

    public boolean m_7998_(Entity vehicle, boolean force) {
        if (vehicle == this.vehicle || vehicle == this || (!force && !vehicle.m_7310_(this))) return false;
        if (m_20159_()) m_8127_();
        this.vehicle = vehicle;
        vehicle.m_20348_(this);
        return true;
    }

    public void m_8127_() {
        if (vehicle == null) return;
        Entity old = vehicle;
        vehicle = null;
        old.m_20351_(this);
    }

    public void m_20153_() { for (Entity p : m_20197_()) p.m_8127_(); }
    protected void m_20348_(Entity passenger) { passengers.add(passenger); }
    protected void m_20351_(Entity passenger) { passengers.remove(passenger); }
    protected boolean m_7310_(Entity passenger) { return passengers.isEmpty(); }
    public void m_7332_(Entity passenger) { m_19956_(passenger, Entity::m_6034_); }

    protected void m_19956_(Entity passenger, MoveFunction move) {
        if (m_20363_(passenger)) move.m_20372_(passenger, x, y + m_6048_() + passenger.m_6049_(), z);
    }

    public double m_6048_() { return m_20206_() * 0.75; }
    public double m_6049_() { return 0.0; }
    public void m_7340_(Entity passenger) { }
    @Nullable public LivingEntity m_6688_() { return null; }

    public boolean m_6109_() {
        return m_6688_() instanceof Player p ? p.m_7578_() : !level.f_46443_;
    }

    public void m_6453_(double x, double y, double z, float yRot, float xRot, int steps, boolean teleport) {
        m_6034_(x, y, z);
        m_19915_(yRot, xRot);
    }

    @FunctionalInterface
    public interface MoveFunction {
        void m_20372_(Entity entity, double x, double y, double z);
    }
}
