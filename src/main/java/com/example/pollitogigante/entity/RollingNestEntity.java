/*
 * Implements a rideable cart entity with optional chest storage. Synced data holds the chest count
 * and a damage value that decays each tick. Each tick either drives and moves the cart or eases it
 * toward a pose received through m_6453_. Clicks go to storage when sneaking, to adding a chest
 * when holding one, and otherwise to loading a leashed sentinel chicken or seating the player. The
 * first Player passenger's inputs feed drive(), which turns them into yaw and a signed speed. The
 * 54-slot inventory is shared by the menu, save data and break drops, while the chest count picks
 * the menu size.
 */
package com.example.pollitogigante.entity;

import com.example.pollitogigante.registry.ModItems;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

/**
 * Rolling nest — a wooden cart for up to 2 riders.
 *
 * <ul>
 *   <li>A <b>chest</b> right-clicked onto it adds storage (1 = 27-slot single chest,
 *       2 = 54-slot double chest). Shift+right-click opens that storage.</li>
 *   <li>Right-clicking it loads a nearby <b>sentinel chicken</b> leashed to the player
 *       into the cart; otherwise the player climbs in.</li>
 *   <li>A player driver steers manually (W/S throttle, A/D turn). Breaking it with more
 *       than 40 accumulated damage, or with a single hit in creative mode, drops its
 *       chests and any stored items; only the non-creative break also drops the cart item.</li>
 * </ul>
 */
public class RollingNestEntity extends Entity {

    /**
     * Chest count, synced to clients; interaction only raises it, from 0 up to 2, and it picks
     * between the 27-slot and 54-slot menu.
     */
    private static final EntityDataAccessor<Integer> DATA_CHESTS =
            SynchedEntityData.m_135353_(RollingNestEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Accumulated hit damage: each hit adds ten times its amount and each tick removes 1, so only
     * hits close together reach the break threshold.
     */
    private static final EntityDataAccessor<Float> DATA_DAMAGE =
            SynchedEntityData.m_135353_(RollingNestEntity.class, EntityDataSerializers.f_135029_);

    /**
     * Speed cap in blocks per tick along the heading; full throttle adds 0.025 per tick, so 15
     * ticks give 0.375 and the 16th clamps 0.4 down to 0.38.
     */
    private static final float MAX_SPEED = 0.38F;     // forward
    private static final float MAX_REVERSE = 0.12F;

    /**
     * Always 54 slots, whatever the chest count. With one chest only the first 27 are reachable
     * through the menu, but all 54 are saved and dropped. An open menu stays valid only while
     * the cart exists and its player is within 8 blocks.
     */
    private final SimpleContainer inventory = new SimpleContainer(54) {
        @Override
        public boolean m_6542_(Player player) {
            return !RollingNestEntity.this.m_213877_() && player.m_20270_(RollingNestEntity.this) <= 8.0F;
        }
    };

    /**
     * Signed speed kept across ticks, positive forward and negative in reverse, held inside
     * [-MAX_REVERSE, MAX_SPEED] whenever throttle is applied.
     */
    private float speed;
    /**
     * Accumulated wheel angle, updated only in the f_46443_ branch of the tick; wheelRotO keeps
     * the previous tick's value.
     */
    public float wheelRot, wheelRotO;

    /**
     * Steps left toward the lerp target; m_6453_ sets 5, tickLerp counts down, and the
     * local-driving branch zeroes it so a stale target is dropped.
     */
    private int lerpSteps;
    private double lerpX, lerpY, lerpZ, lerpYRot;

    public RollingNestEntity(EntityType<? extends RollingNestEntity> type, Level level) {
        super(type, level);
        this.m_274367_(1.0F);
        this.f_19850_ = true;
    }

    @Override
    protected void m_8097_() {
        this.f_19804_.m_135372_(DATA_CHESTS, 0);
        this.f_19804_.m_135372_(DATA_DAMAGE, 0F);
    }

    // --- state ---
    public int getChests() {
        return this.f_19804_.m_135370_(DATA_CHESTS);
    }

    private void setChests(int chests) {
        this.f_19804_.m_135381_(DATA_CHESTS, chests);
    }

    private float getDamage() {
        return this.f_19804_.m_135370_(DATA_DAMAGE);
    }

    private void setDamage(float damage) {
        this.f_19804_.m_135381_(DATA_DAMAGE, damage);
    }

    // --- tick ---
    @Override
    public void m_8119_() {
        super.m_8119_();

        // A hit of amount 2 adds 20 damage and is fully drained after 20 ticks, so slow chipping
        // never breaks the cart.
        if (this.getDamage() > 0) {
            this.setDamage(this.getDamage() - 1);
        }

        // When m_6109_ holds, drive() sets the velocity and m_6478_ applies it; otherwise the
        // entity follows the pose given through m_6453_.
        if (this.m_6109_()) {
            this.lerpSteps = 0;
            this.drive();
            this.m_6478_(MoverType.SELF, this.m_20184_());
        } else {
            this.tickLerp();
        }

        if (this.m_9236_().f_46443_) {
            this.wheelRotO = this.wheelRot;
            double dx = this.m_20185_() - this.f_19854_;
            double dz = this.m_20189_() - this.f_19856_;
            double dist = Math.sqrt(dx * dx + dz * dz);
            Vec3 look = Vec3.m_82498_(0.0F, this.m_146908_());
            // Movement against the look vector gives -1, so the wheels spin backwards while
            // reversing.
            double direction = (dx * look.f_82479_ + dz * look.f_82481_) >= 0 ? 1 : -1;
            // Each 0.3 blocks travelled adds 1.0 to wheelRot; moving 0.15 blocks backward
            // subtracts 0.5.
            this.wheelRot += (float) (dist * direction / 0.3);

            // Particles need movement over 0.05 blocks, the cart on the ground, and a one-in-three
            // roll to thin them out.
            if (dist > 0.05 && this.m_20096_() && this.f_19796_.m_188503_(3) == 0) {
                BlockState ground = this.m_9236_().m_8055_(this.m_20183_().m_7495_());
                // Air below gives nothing to show; otherwise particles use the block state under
                // the cart and appear within 0.7 blocks of its center.
                if (!ground.m_60795_()) {
                    this.m_9236_().m_7106_(new BlockParticleOption(ParticleTypes.f_123794_, ground),
                            this.m_20185_() + (this.f_19796_.m_188500_() - 0.5) * 1.4, this.m_20186_() + 0.1,
                            this.m_20189_() + (this.f_19796_.m_188500_() - 0.5) * 1.4, 0, 0.05, 0);
                }
            }
        }

        this.m_20101_();
    }

    private void drive() {
        float throttle = 0;
        float turn = 0;
        // Only a Player supplies input; with none, throttle and turn stay 0 and the cart coasts to
        // a stop.
        if (this.m_6688_() instanceof Player driver) {
            throttle = driver.f_20902_;
            turn = driver.f_20900_;
        }

        if (turn != 0) {
            // Steering is mirrored while throttle is negative: turn 1 with throttle -1 adds 4
            // degrees of yaw instead of subtracting 4.
            float direction = throttle < 0 ? -1 : 1;
            this.m_146922_(this.m_146908_() - turn * 4.0F * direction);
        }

        if (throttle != 0) {
            // Pressing back while moving forward brakes through zero before reversing, since the
            // change is added to the current speed before clamping.
            this.speed = Mth.m_14036_(this.speed + throttle * 0.025F, -MAX_REVERSE, MAX_SPEED);
        } else {
            // Coasting loses 15% per tick and snaps to zero under 0.003; from 0.38 that takes 30
            // ticks, as 0.38 × 0.85^29 ≈ 0.0034 is still above the cutoff.
            this.speed *= 0.85F;
            if (Math.abs(this.speed) < 0.003F) {
                this.speed = 0;
            }
        }

        // While f_19862_ is set the speed halves every tick (0.38, 0.19, 0.095), draining quickly
        // when pushing into an obstacle.
        if (this.f_19862_) {
            this.speed *= 0.5F;
        }

        Vec3 heading = Vec3.m_82498_(0.0F, this.m_146908_());
        double ySpeed = this.m_20184_().f_82480_;
        // On the ground a constant -0.04 keeps the cart pressed down; in the air gravity 0.08 and
        // drag 0.98 apply, so ySpeed 0 becomes -0.0784.
        ySpeed = this.m_20096_() ? -0.04 : (ySpeed - 0.08) * 0.98;
        // A negative speed moves the cart backwards along the same heading.
        this.m_20334_(heading.f_82479_ * this.speed, ySpeed, heading.f_82481_ * this.speed);
    }

    // --- client-side interpolation ---
    @Override
    public void m_6453_(double x, double y, double z, float yRot, float xRot, int steps, boolean pos) {
        // Stores the target pose and starts a 5-step approach that tickLerp carries out.
        this.lerpX = x;
        this.lerpY = y;
        this.lerpZ = z;
        this.lerpYRot = yRot;
        this.lerpSteps = 5;
    }

    private void tickLerp() {
        if (this.lerpSteps > 0) {
            // Each step covers 1/lerpSteps of the remaining gap (1/5, then 1/4 of what is left,
            // and so on), so the last step lands exactly on the target.
            double nx = this.m_20185_() + (this.lerpX - this.m_20185_()) / this.lerpSteps;
            double ny = this.m_20186_() + (this.lerpY - this.m_20186_()) / this.lerpSteps;
            double nz = this.m_20189_() + (this.lerpZ - this.m_20189_()) / this.lerpSteps;
            // The yaw gap goes through Mth.m_14175_ and is then split the same way as the
            // position.
            this.m_146922_(this.m_146908_() + (float) Mth.m_14175_(this.lerpYRot - this.m_146908_()) / this.lerpSteps);
            this.lerpSteps--;
            this.m_6034_(nx, ny, nz);
        }
    }

    // --- passengers: the first player aboard drives ---
    @Override
    @Nullable
    public LivingEntity m_6688_() {
        // Passengers are scanned in order, so a chicken loaded first does not stop a player from
        // driving; with only non-player passengers there is no driver.
        for (Entity passenger : this.m_20197_()) {
            if (passenger instanceof Player player) {
                return player;
            }
        }
        return null;
    }

    @Override
    protected boolean m_7310_(Entity passenger) {
        // The two-seat limit counts players and chickens alike.
        return this.m_20197_().size() < 2;
    }

    @Override
    public double m_6048_() {
        return 0.45;
    }

    @Override
    protected void m_19956_(Entity passenger, Entity.MoveFunction callback) {
        if (!this.m_20363_(passenger)) {
            return;
        }

        // Players sit in front, any other passenger sits behind.
        double offset = passenger instanceof Player ? 0.45 : -0.75;
        // Seat offsets run along the cart's horizontal look vector, so the seats turn with the
        // cart.
        Vec3 look = Vec3.m_82498_(0.0F, this.m_146908_());
        double y = this.m_20186_() + this.m_6048_() + passenger.m_6049_();
        callback.m_20372_(passenger, this.m_20185_() + look.f_82479_ * offset, y, this.m_20189_() + look.f_82481_ * offset);

        // Body yaw follows the cart — mobs must not spin freely inside it.
        if (!(passenger instanceof Player) && passenger instanceof LivingEntity living) {
            living.m_5618_(this.m_146908_());
            living.m_5616_(this.m_146908_());
            passenger.m_146922_(this.m_146908_());
        }
    }

    @Override
    public void m_7340_(Entity passenger) {
        // Limit how much a player can twist their head off the cart direction.
        if (passenger instanceof Player) {
            // Player yaw relative to the cart is clamped to ±105 degrees; a delta of 130 clamps to
            // 105, moving the yaw and f_19859_ back by 25.
            float delta = Mth.m_14177_(passenger.m_146908_() - this.m_146908_());
            float clamped = Mth.m_14036_(delta, -105.0F, 105.0F);
            // Shifting f_19859_ by the same correction keeps the previous and current yaw the same
            // distance apart after the clamp.
            passenger.f_19859_ += clamped - delta;
            passenger.m_146922_(passenger.m_146908_() + clamped - delta);
            passenger.m_5616_(passenger.m_146908_());
        }
    }

    // --- interaction ---
    @Override
    public InteractionResult m_6096_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // Sneaking is checked first, so a sneaking player holding a chest opens storage or passes
        // rather than adding a chest.
        if (player.m_36341_()) {
            // open storage
            if (this.getChests() > 0) {
                if (!this.m_9236_().f_46443_) {
                    // The count is read once, fixing the 27- or 54-slot layout for this menu; both
                    // layouts view the same 54-slot inventory.
                    int chests = this.getChests();
                    player.m_5893_(new SimpleMenuProvider(
                            (id, inv, opener) -> chests >= 2
                                    ? ChestMenu.m_39246_(id, inv, this.inventory)
                                    : ChestMenu.m_39237_(id, inv, this.inventory),
                            this.m_5446_()));
                    this.m_5496_(SoundEvents.f_11749_, 0.8F, 1.1F);
                }
                return InteractionResult.m_19078_(this.m_9236_().f_46443_);
            }
            return InteractionResult.PASS;
        }

        if (stack.m_150930_(Items.f_42009_)) {
            // At two chests the click is consumed with a message and the held chest is kept.
            if (this.getChests() >= 2) {
                if (!this.m_9236_().f_46443_) {
                    player.m_5661_(
                            Component.m_237115_("message.pollitogigante.rolling_nest_full")
                                    .m_130940_(ChatFormatting.GRAY), true);
                }
                return InteractionResult.CONSUME;
            }
            if (!this.m_9236_().f_46443_) {
                this.setChests(this.getChests() + 1);
                if (!player.m_150110_().f_35937_) {
                    stack.m_41774_(1);
                }
                this.m_5496_(SoundEvents.f_12635_, 1.0F, 1.0F);
            }
            return InteractionResult.m_19078_(this.m_9236_().f_46443_);
        }

        // The client answers SUCCESS at once; loading and mounting happen only on the server.
        if (this.m_9236_().f_46443_) {
            return InteractionResult.SUCCESS;
        }

        // Load the first sentinel chicken within 10 blocks that is leashed to this player.
        for (SentinelChickenEntity sentinel : this.m_9236_().m_6443_(
                SentinelChickenEntity.class, this.m_20191_().m_82400_(10.0),
                s -> s.m_21524_() == player)) {
            // When the cart is full every candidate is skipped, and the mounting check below fails
            // too, giving PASS.
            if (this.m_20197_().size() < 2) {
                // Detaches the leash before boarding; the second argument is false for creative
                // players.
                sentinel.m_21455_(true, !player.m_150110_().f_35937_);
                sentinel.m_21839_(false);
                sentinel.m_7998_(this, true);
                this.m_5496_(SoundEvents.f_11750_, 1.0F, 0.8F);
                return InteractionResult.CONSUME;
            }
        }

        // A player already riding something cannot board.
        if (!player.m_20159_() && this.m_20197_().size() < 2) {
            player.m_20329_(this);
            return InteractionResult.CONSUME;
        }

        return InteractionResult.PASS;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (this.m_6673_(source) || this.m_213877_()) {
            return false;
        }
        // The client reports the hit without touching damage, so the break is decided once, on the
        // server.
        if (this.m_9236_().f_46443_) {
            return true;
        }

        // A hit of 4 reaches exactly 40 and does not break the cart; 4.5 gives 45 and does.
        this.setDamage(this.getDamage() + amount * 10);
        this.m_5834_();
        this.m_5496_(SoundEvents.f_12634_, 1.0F, 1.0F);

        boolean creativeHit = source.m_7639_() instanceof Player player && player.m_150110_().f_35937_;
        if (creativeHit || this.getDamage() > 40) {
            this.m_20153_();
            // Only the non-creative break returns the cart item; chests and stored items drop in
            // both cases.
            if (!creativeHit) {
                this.m_19998_(ModItems.ROLLING_NEST.get());
            }
            if (this.getChests() > 0) {
                // All chests drop as one stack sized by the count, e.g. a stack of 2.
                this.m_19983_(new ItemStack(Items.f_42009_, this.getChests()));
            }
            // Drops all 54 slots, including those a single-chest menu cannot reach.
            Containers.m_18998_(this.m_9236_(), this, this.inventory);
            this.m_5496_(SoundEvents.f_12630_, 1.0F, 0.9F);
            this.m_146870_();
        }
        return true;
    }

    @Override
    public boolean m_6087_() {
        return !this.m_213877_();
    }

    @Override
    public boolean m_6094_() {
        return true;
    }

    @Override
    public boolean m_5829_() {
        return true;
    }

    @Override
    public boolean m_7337_(Entity entity) {
        // solid against collidable or pushable entities, except fellow riders of the same vehicle
        return (entity.m_5829_() || entity.m_6094_()) && !this.m_20365_(entity);
    }

    @Override
    public ItemStack m_142340_() {
        return new ItemStack(ModItems.ROLLING_NEST.get());
    }

    // --- persistence ---
    @Override
    protected void m_7380_(CompoundTag tag) {
        // m_7378_ reads these same two keys back.
        tag.m_128405_("Chests", this.getChests());
        tag.m_128365_("Items", this.inventory.m_7927_());
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        this.setChests(tag.m_128451_("Chests"));
        this.inventory.m_7797_(tag.m_128437_("Items", 10));
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Forge's NetworkHooks builds the spawn packet for this entity type.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
