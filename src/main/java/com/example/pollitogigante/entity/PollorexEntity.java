/*
 * Defines a tamable, rideable mob whose server update counts down calm and roar timers, fires a
 * delayed spit after roarAndSpit arms spitTimer, and, while untamed, sometimes starts that roar at
 * a visible target 5 to 18 blocks away. roarAndSpit and the melee override broadcast byte events
 * 70 and 71, which m_7822_ turns into bite and roar animation starts; the client branch of m_8119_
 * stops those animations later. Interaction feeds fried eggs toward a per-entity threshold that
 * tames it. Once tamed, the owner can heal it, toggle sitting or mount it. Riding code turns rider
 * input and a stored jump charge into movement, and eggsFed and eggsNeeded persist through the tag
 * methods.
 */
package com.example.pollitogigante.entity;

import com.example.pollitogigante.registry.ModItems;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PlayerRideableJumping;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NonTameRandomTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;

/**
 * Pollorex — a large, rideable, tamable boss mob. It bites in melee and can roar, then spit a
 * sticky egg projectile that bursts on impact.
 *
 * <p>Taming: feed it fried eggs until a random per-rex threshold is reached. Tamed, the owner can
 * heal it with fried eggs, toggle sitting by crouch-clicking, and ride it.
 */
public class PollorexEntity extends TamableAnimal implements PlayerRideableJumping {

    /**
     * Set into roarCooldown by roarAndSpit and decremented once per server update in m_8119_, so
     * another roar is refused until the count reaches 0.
     */
    public static final int ROAR_COOLDOWN = 200;                     // ticks (~10 s)
    /**
     * Loaded into spitTimer by roarAndSpit; the update decrements it and spits on the step it hits
     * 0, so the glob leaves on the 20th update after the roar.
     */
    private static final int SPIT_DELAY = 20;                        // mouth-opening before the glob flies
    /**
     * Custom byte event ids sent through the level's entity-event call; m_7822_ matches them to
     * start the bite and roar animations and passes any other id to super.
     */
    private static final byte EVENT_BITE = 70;
    private static final byte EVENT_ROAR = 71;

    /**
     * idleAnim is started on every client update with the tick count, while biteAnim and roarAnim
     * start only when the byte events arrive.
     */
    public final AnimationState idleAnim = new AnimationState();
    public final AnimationState biteAnim = new AnimationState();
    public final AnimationState roarAnim = new AnimationState();

    /**
     * sitAmount eases toward 1 when m_21825_ is true and toward 0 otherwise; sitAmountO keeps the
     * previous update's value so getSitAmount can interpolate between the two.
     */
    private float sitAmount;
    private float sitAmountO;
    private int eggsFed;                       // fried eggs fed so far
    /**
     * Drawn in the constructor and replaced from the saved tag only when the key exists.
     */
    private int eggsNeeded;                    // random 30..60 per rex
    /**
     * Set to 100 by each egg fed while wild and decremented by the server update; the random
     * player-target predicate passes only when it is 0 or below.
     */
    private int calmTicks;                     // while > 0, won't pick a random player target
    private int roarCooldown;
    /**
     * roarAndSpit refuses while spitTimer > 0 and the wild auto-roar requires it below 0, so the
     * idle value -1 is what allows a new roar.
     */
    private int spitTimer = -1;                // > 0 → mouth open, spit when it counts down to 0; -1 idle
    @Nullable private LivingEntity spitTarget; // aim target when not ridden (player riders aim by look)
    /**
     * Jump strength from 0.4 to 1.0 stored by m_7888_ and used in m_274498_ the next time m_20096_
     * is true; 0 means no jump is waiting.
     */
    private float pendingJump;

    public PollorexEntity(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
        // Each entity draws its own threshold, so two wild ones can need different egg counts.
        this.eggsNeeded = 30 + this.f_19796_.m_188503_(31); // 30..60
        this.m_274367_(1.5F);
        // Boss-sized XP reward.
        this.f_21364_ = 30;
    }

    /**
     * m_7105_ overwrites the bases of f_22276_ and f_22281_ with 120 and 12 when tamed and 80 and
     * 10 otherwise, so those two values appear in both places.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 80.0)
                .m_22268_(Attributes.f_22279_, 0.27)
                .m_22268_(Attributes.f_22281_, 10.0)
                .m_22268_(Attributes.f_22282_, 1.2)
                .m_22268_(Attributes.f_22284_, 6.0)
                .m_22268_(Attributes.f_22278_, 0.6)
                .m_22268_(Attributes.f_22277_, 32.0);
    }

    /**
     * Movement goals go on f_21345_ and target goals on f_21346_; lower numbers win, so floating
     * and ordered sitting outrank the melee attack, which outranks following the owner and idle
     * wandering.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new SitWhenOrderedToGoal(this));
        this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 1.25D, true));
        this.f_21345_.m_25352_(4, new FollowOwnerGoal(this, 1.1D, 10.0F, 3.0F, false));
        this.f_21345_.m_25352_(6, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 12.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
        this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
        // The predicate reads calmTicks on each check, so feeding an egg blocks new random player
        // targets for 100 updates.
        this.f_21346_.m_25352_(4, new NonTameRandomTargetGoal<>(this, Player.class, false, p -> this.calmTicks <= 0));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // In the client branch only animation and sit easing run, then it returns, so the
        // cooldown, spit and auto-roar logic below are server-only.
        if (this.m_9236_().f_46443_) {
            this.idleAnim.m_216982_(this.f_19797_);
            this.sitAmountO = this.sitAmount;
            float target = this.m_21825_() ? 1.0F : 0.0F;
            // Closes 30% of the remaining gap per update, for example 0 to 0.3 to 0.51 to 0.657,
            // approaching the target without overshooting.
            this.sitAmount += (target - this.sitAmount) * 0.3F;
            // The bite and roar states are stopped once their elapsed time passes 700 and 1700
            // respectively.
            if (this.biteAnim.m_216984_() && this.biteAnim.m_216981_() > 700L) this.biteAnim.m_216973_();
            if (this.roarAnim.m_216984_() && this.roarAnim.m_216981_() > 1700L) this.roarAnim.m_216973_();
            return;
        }

        if (this.calmTicks > 0) this.calmTicks--;
        if (this.roarCooldown > 0) this.roarCooldown--;

        // After the roar anim, fling the sticky glob projectile.
        if (this.spitTimer > 0 && --this.spitTimer == 0) {
            this.spit();
            // Resetting to -1 instead of leaving 0 marks the spitter idle, which the auto-roar
            // check below needs because it tests spitTimer < 0.
            this.spitTimer = -1;
        }

        // A wild rex with a visible target at mid range occasionally roars and spits
        // (1 in 40 chance per tick once the cooldown is over).
        LivingEntity chase = this.m_5448_();
        // Only untamed entities roar on their own, and only with a live target, a finished
        // cooldown and no spit pending.
        if (!this.m_21824_() && chase != null && chase.m_6084_()
                && this.roarCooldown == 0 && this.spitTimer < 0) {
            // Distance must be strictly between 5 and 18 and m_142582_ must pass before the random
            // roll is made.
            double dist = this.m_20270_(chase);
            if (dist > 5.0 && dist < 18.0 && this.m_142582_(chase)
                    && this.f_19796_.m_188503_(40) == 0) {
                this.roarAndSpit(chase);
            }
        }
    }

    /**
     * Linear interpolation between the last two sitAmount values; with sitAmountO 0.3, sitAmount
     * 0.51 and partialTick 0.5 it returns 0.405.
     */
    public float getSitAmount(float partialTick) {
        return this.sitAmountO + (this.sitAmount - this.sitAmountO) * partialTick;
    }

    /**
     * Roar, then (after SPIT_DELAY) fire a single sticky glob that ARCS toward {@code aimAt} — or,
     * if it has a rider, that rider's look direction.
     */
    public boolean roarAndSpit(@Nullable LivingEntity aimAt) {
        // Returns false with nothing changed while on cooldown or while a spit is counting down;
        // otherwise the cooldown, timer and target are armed together before any effects play.
        if (this.roarCooldown > 0 || this.spitTimer > 0) return false;
        this.roarCooldown = ROAR_COOLDOWN;
        this.spitTimer = SPIT_DELAY;
        // May be null; spit then falls back to a player rider's look or the mob's own facing.
        this.spitTarget = aimAt;
        // Broadcasts EVENT_ROAR so that m_7822_ starts roarAnim.
        this.m_9236_().m_7605_(this, EVENT_ROAR);
        this.m_5496_(SoundEvents.f_11753_, 4.0F, 0.35F); // deep bellow
        this.m_5496_(SoundEvents.f_12363_, 2.5F, 1.5F); // scream layered over it
        this.m_5496_(SoundEvents.f_11750_, 4.0F, 0.5F);
        // The pattern match fails on a non-server level, so only the server emits these particles.
        if (this.m_9236_() instanceof ServerLevel sl) {
            Vec3 mouth = this.mouthPos();
            sl.m_8767_(ParticleTypes.f_123796_, mouth.f_82479_, mouth.f_82480_, mouth.f_82481_,
                    12, 0.4, 0.3, 0.4, 0.08);
            // Twenty particles evenly spaced on a circle of radius 2.5: the angle step is 2π/20,
            // so i = 5 lands at 90°, with x offset 0 and z offset 2.5.
            for (int i = 0; i < 20; i++) {
                double a = Math.PI * 2 * i / 20.0;
                sl.m_8767_(ParticleTypes.f_123759_, this.m_20185_() + Math.cos(a) * 2.5,
                        this.m_20186_() + 0.2, this.m_20189_() + Math.sin(a) * 2.5, 1, 0, 0, 0, 0.05);
            }
        }
        return true;
    }

    public int getRoarCooldown() { return this.roarCooldown; }

    /** World position of the mouth (snout tip), where glob projectiles spawn. */
    private Vec3 mouthPos() {
        // Built from pitch 0 and f_20883_, so the mouth point ignores pitch: the x and z parts are
        // scaled by 2.3 and the height is a fixed 2.6 above the position.
        Vec3 forward = Vec3.m_82498_(0.0F, this.f_20883_);
        return new Vec3(this.m_20185_() + forward.f_82479_ * 2.3, this.m_20186_() + 2.6,
                this.m_20189_() + forward.f_82481_ * 2.3);
    }

    /** Spawn one arcing sticky-glob projectile from the mouth. */
    private void spit() {
        // Returns before creating anything unless the level is a ServerLevel.
        if (!(this.m_9236_() instanceof ServerLevel sl)) return;
        Vec3 mouth = this.mouthPos();
        PollorexSpitEntity egg = new PollorexSpitEntity(sl, this);
        egg.m_6034_(mouth.f_82479_, mouth.f_82480_, mouth.f_82481_);

        // Direction: the rider's look, else toward the aimed target with a slight upward arc;
        // otherwise straight ahead.
        Vec3 dir;
        // A player rider overrides spitTarget entirely; m_6688_ here returns a player only while
        // the mob is tamed.
        if (this.m_6688_() instanceof Player p) {
            dir = p.m_20154_();
        } else if (this.spitTarget != null && this.spitTarget.m_6084_()) {
            // Aims at the target's m_146892_ point and lifts y by 15% of the horizontal distance;
            // for a level target 10 blocks away horizontally, dir becomes (dx, 1.5, dz), about
            // 8.5° upward.
            Vec3 to = this.spitTarget.m_146892_().m_82546_(mouth);
            double horiz = Math.sqrt(to.f_82479_ * to.f_82479_ + to.f_82481_ * to.f_82481_);
            dir = new Vec3(to.f_82479_, to.f_82480_ + horiz * 0.15, to.f_82481_);
        } else {
            // Used when there is no player rider and the target is missing or not alive: the
            // current pitch and f_20883_ give the direction.
            dir = Vec3.m_82498_(this.m_146909_(), this.f_20883_);
        }
        // The dir components go in as they are, so in the target case the raw distance vector is
        // passed, with 1.6 and 1.0 as the last two arguments.
        egg.m_6686_(dir.f_82479_, dir.f_82480_, dir.f_82481_, 1.6F, 1.0F);
        sl.m_7967_(egg);
        this.m_5496_(SoundEvents.f_11752_, 3.0F, 0.4F);   // glutinous spit/slime
        this.m_5496_(SoundEvents.f_12098_, 2.0F, 0.6F);
        sl.m_8767_(ParticleTypes.f_123753_, mouth.f_82479_, mouth.f_82480_, mouth.f_82481_,
                15, 0.3, 0.3, 0.3, 0.1);
        // Drops the reference once used, so the field never holds an entity past its spit.
        this.spitTarget = null;
    }

    // ── melee & aggro ────────────────────────────────────────────────────────────

    @Override
    public boolean m_7327_(Entity target) {
        // The bite event and sound fire before super decides the hit, so they happen even when the
        // attack returns false.
        this.m_9236_().m_7605_(this, EVENT_BITE);
        this.m_5496_(SoundEvents.f_11753_, 2.0F, 0.5F);
        return super.m_7327_(target);
    }

    @Override
    public void m_7822_(byte id) {
        // Both animation starts use the current tick count f_19797_.
        if (id == EVENT_BITE) this.biteAnim.m_216977_(this.f_19797_);
        else if (id == EVENT_ROAR) this.roarAnim.m_216977_(this.f_19797_);
        else super.m_7822_(id);
    }

    // ── interactions & taming ────────────────────────────────────────────────────

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        boolean isEgg = stack.m_150930_(ModItems.FRIED_EGG.get());

        // The client side only decides whether the click is claimed; every state change happens on
        // the server path below.
        if (this.m_9236_().f_46443_) {
            // Claim the click client-side for the owner, or when holding a fried egg.
            if (this.m_21830_(player) || isEgg) return InteractionResult.CONSUME;
            return InteractionResult.PASS;
        }

        // Wild: feed fried eggs to tame; each egg calms it for a while and heals a bit.
        if (!this.m_21824_()) {
            if (!isEgg) return InteractionResult.PASS;
            // When the ability flag f_35937_ is set the stack is left untouched, but the egg still
            // counts.
            if (!player.m_150110_().f_35937_) stack.m_41774_(1);
            this.eggsFed++;
            // Each feed resets the calm window to 100 and clears the current target, so a fed rex
            // stops chasing.
            this.calmTicks = 100;
            this.m_6710_(null);
            this.m_5634_(4.0F);
            this.m_5496_(SoundEvents.f_11912_, 1.5F, 0.6F);
            // Taming happens once eggsFed reaches eggsNeeded, and only if onAnimalTame returns
            // false; if it returns true the mood message shows instead, and since eggsFed stays at
            // or above the threshold, every later egg retries the tame.
            if (this.eggsFed >= this.eggsNeeded && !ForgeEventFactory.onAnimalTame(this, player)) {
                this.m_21828_(player);
                this.m_21153_(this.m_21233_());
                this.f_21344_.m_26573_();
                // Uses the same call as the crouch toggle, so a freshly tamed rex starts out
                // sitting.
                this.m_21839_(true);
                this.m_9236_().m_7605_(this, (byte) 7); // hearts
                this.m_5496_(SoundEvents.f_11750_, 3.0F, 0.8F);
                player.m_5661_(Component.m_237115_("message.pollitogigante.pollorex_tamed")
                        .m_130940_(ChatFormatting.GREEN), false);
            } else {
                this.m_9236_().m_7605_(this, (byte) 6); // smoke
                // Mood feedback. Tiers = thirds of this rex's threshold.
                String mood = this.eggsFed * 3 < this.eggsNeeded ? "1" : this.eggsFed * 3 < this.eggsNeeded * 2 ? "2" : "3";
                player.m_5661_(Component.m_237110_("message.pollitogigante.pollorex_feed_" + mood, this.eggsFed)
                        .m_130940_(ChatFormatting.GOLD), true); // action bar — doesn't spam chat
            }
            return InteractionResult.SUCCESS;
        }

        // Tamed:
        if (this.m_21830_(player)) {
            // Fried egg while hurt → +10 HP per egg.
            if (isEgg && this.m_21223_() < this.m_21233_()) {
                this.m_5634_(10.0F);
                if (!player.m_150110_().f_35937_) stack.m_41774_(1);
                this.m_5496_(SoundEvents.f_11912_, 1.5F, 0.6F);
                return InteractionResult.SUCCESS;
            }
            // Crouch → sit / follow.
            if (player.m_36341_()) {
                // Toggles from the current m_21827_ value and clears navigation and target
                // together with the change.
                this.m_21839_(!this.m_21827_());
                this.f_21344_.m_26573_();
                this.m_6710_(null);
                return InteractionResult.SUCCESS;
            }
            // Normal click on an adult → mount (babies aren't rideable).
            if (!this.m_6162_()) {
                this.m_21839_(false);
                this.m_21837_(false);
                this.f_21344_.m_26573_();
                this.m_6710_(null);
                // Copies the mob's m_146908_ and m_146909_ onto the player before m_20329_
                // attaches the player.
                player.m_146922_(this.m_146908_());
                player.m_146926_(this.m_146909_());
                player.m_20329_(this);
                return InteractionResult.SUCCESS;
            }
        }
        // Reached by clicks from non-owners of a tamed rex and by owner clicks that match none of
        // the cases above.
        return super.m_6071_(player, hand);
    }

    @Override
    public void m_7105_(boolean tame) {
        // super runs first, then the bases of f_22276_ and f_22281_ are replaced; if either
        // attribute instance is null, neither is changed.
        super.m_7105_(tame);
        AttributeInstance hp = this.m_21051_(Attributes.f_22276_);
        AttributeInstance dmg = this.m_21051_(Attributes.f_22281_);
        if (hp != null && dmg != null) {
            hp.m_22100_(tame ? 120.0 : 80.0);
            dmg.m_22100_(tame ? 12.0 : 10.0);
        }
    }

    /** Never attacks creepers, the owner's own tamed pets, or players the owner may not harm. */
    @Override
    public boolean m_7757_(LivingEntity target, LivingEntity owner) {
        if (target instanceof Creeper) return false;
        // A pet is spared only if it is tamed and its m_269323_ is the same object as owner.
        if (target instanceof TamableAnimal t && t.m_21824_() && t.m_269323_() == owner) return false;
        // A player target is refused when op.m_7099_(tp) is false; owners that are not players
        // skip this check.
        if (target instanceof Player tp && owner instanceof Player op && !op.m_7099_(tp)) return false;
        return true;
    }

    // ── riding ───────────────────────────────────────────────────────────────────

    @Nullable
    @Override
    public LivingEntity m_6688_() {
        // Only a tamed mob returns a controller; an untamed one whose m_146895_ is a player
        // returns null.
        if (this.m_21824_() && this.m_146895_() instanceof Player p) return p;
        return null;
    }

    @Override
    protected void m_274498_(Player player, Vec3 travelVector) {
        // super runs first; then the rotation is copied from the rider with pitch halved, and
        // f_20885_, f_20883_ and f_19859_ all get the same yaw value.
        super.m_274498_(player, travelVector);
        // Body turns with the rider's yaw.
        this.m_19915_(player.m_146908_(), player.m_146909_() * 0.5F);
        float yaw = this.m_146908_();
        this.f_20885_ = yaw;
        this.f_20883_ = yaw;
        this.f_19859_ = yaw;
        // A stored jump fires only when m_20096_ is true and waits otherwise. At pendingJump 1.0
        // the vertical speed is set to 0.95 and 0.3 of the facing is added to x and z; at 0.4
        // these are 0.68 and 0.12.
        if (this.pendingJump > 0f && this.m_20096_()) {
            Vec3 look = Vec3.m_82498_(0.0F, this.m_146908_());
            Vec3 v = this.m_20184_();
            this.m_20334_(v.f_82479_ + look.f_82479_ * 0.3 * this.pendingJump,
                    0.5 + 0.45 * this.pendingJump,
                    v.f_82481_ + look.f_82481_ * 0.3 * this.pendingJump);
            this.f_19812_ = true;
            // Reset so one charge gives exactly one jump.
            this.pendingJump = 0f;
            this.m_5496_(SoundEvents.f_12361_, 1.5F, 0.8F);
        }
    }

    @Override
    protected Vec3 m_274312_(Player player, Vec3 travelVector) {
        // Forward input is kept when positive and cut to 30% when negative, and sideways input is
        // halved; for example f_20902_ of -1 becomes -0.3.
        float forward = player.f_20902_ > 0.0F ? player.f_20902_ : player.f_20902_ * 0.3F;
        return new Vec3(player.f_20900_ * 0.5F, 0.0, forward);
    }

    @Override
    protected float m_245547_(Player player) {
        // Ridden speed is 1.2 times the f_22279_ attribute, so the 0.27 base gives 0.324.
        return (float) this.m_21133_(Attributes.f_22279_) * 1.2F;
    }

    @Override
    public double m_6048_() { return this.m_20206_() * 0.62; }

    @Override
    public void m_7888_(int jumpPower) {
        // Maps the charge to 0.4 to 1.0: 0 gives 0.4, 45 gives 0.7, and 90 or more gives 1.0.
        this.pendingJump = jumpPower >= 90 ? 1.0F : 0.4F + 0.6F * jumpPower / 90.0F;
    }

    /**
     * Jumping is allowed only while tamed.
     */
    @Override
    public boolean m_7132_() { return this.m_21824_(); }

    @Override
    public void m_7199_(int jumpPower) { }

    @Override
    public void m_8012_() { }

    @Override
    protected void m_20351_(Entity passenger) {
        super.m_20351_(passenger);
        // Zeroed after super on each call, so the passenger's f_19789_ cannot build up while this
        // keeps being called.
        passenger.f_19789_ = 0.0F;
    }

    /** Reduced fall damage: the first 4 blocks are free and the rest is halved. */
    @Override
    public boolean m_142535_(float distance, float multiplier, DamageSource source) {
        // For a fall of 10 with multiplier 1, super receives 6 with multiplier 0.5; falls of 4 or
        // less pass 0.
        return super.m_142535_(Math.max(0.0F, distance - 4.0F), multiplier * 0.5F, source);
    }

    /**
     * Returns false for every stack; fried eggs are handled in m_6071_ instead.
     */
    @Override
    public boolean m_6898_(ItemStack stack) { return false; }

    @Override
    @Nullable
    public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) { return null; }

    @Override
    public boolean m_6785_(double distanceToClosestPlayer) { return false; } // never despawns

    // ── persistence ──────────────────────────────────────────────────────────────

    @Override
    public void m_7380_(CompoundTag tag) {
        // Both counters are written so taming progress and the threshold survive saving.
        super.m_7380_(tag);
        tag.m_128405_("EggsFed", this.eggsFed);
        tag.m_128405_("EggsNeeded", this.eggsNeeded);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // A missing EggsFed key reads as 0, while EggsNeeded is taken only when present, so the
        // constructor's draw stands otherwise.
        this.eggsFed = tag.m_128451_("EggsFed");
        if (tag.m_128441_("EggsNeeded")) this.eggsNeeded = tag.m_128451_("EggsNeeded");
    }

    // ── sounds ───────────────────────────────────────────────────────────────────

    @Override
    protected void m_7355_(BlockPos pos, BlockState state) {
        // Ignores pos and state and always plays f_12361_ at 0.8 and 1.1.
        this.m_5496_(SoundEvents.f_12361_, 0.8F, 1.1F);
    }

    @Override
    protected SoundEvent m_7515_() { return this.m_21824_() ? SoundEvents.f_11750_ : SoundEvents.f_12356_; }

    @Override
    protected SoundEvent m_7975_(DamageSource source) { return SoundEvents.f_11753_; }

    @Override
    protected SoundEvent m_5592_() { return SoundEvents.f_12359_; }

    /**
     * Returns 0.55 plus 0.1 times the difference of two random floats, so the result lies roughly
     * between 0.45 and 0.65, most often near 0.55.
     */
    @Override
    public float m_6100_() { return 0.55F + (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.1F; }

    @Override
    protected float m_6121_() { return 1.6F; }
}
