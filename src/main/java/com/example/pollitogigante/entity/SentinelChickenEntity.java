/*
 * Keeps two synced flags, armoured and saddled, which m_6071_ sets on the server, m_7380_ and
 * m_7378_ save and restore, and the renderer reads. The armoured flag also drives one f_22284_
 * modifier through setArmored. m_6071_ tries taming with the f_42404_ item first, then owner
 * equipment, then the crouch sit toggle, then mounting. On the client, m_8119_ eases sit and glide
 * pose values, which getSitAmount and getGlideAmount blend by partial tick, while m_8107_ damps
 * falls on both sides. A Player passenger of a tamed chicken steers it at its current f_22279_
 * value.
 */
package com.example.pollitogigante.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;

/**
 * Gallina centinela — a tamable guard chicken that can wear obsidian armour and a saddle, sits on
 * command and glides when it falls.
 */
public class SentinelChickenEntity extends TamableAnimal {

    /**
     * Read through isArmored and written only through setArmored, which keeps the f_22284_
     * modifier in step. ClientRenderTest expects the obsidian armour texture exactly when this is
     * true.
     */
    private static final EntityDataAccessor<Boolean> DATA_ARMORED =
            SynchedEntityData.m_135353_(SentinelChickenEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Gates mounting in m_6071_ and, per ClientRenderTest, the saddle texture.
     */
    private static final EntityDataAccessor<Boolean> DATA_SADDLED =
            SynchedEntityData.m_135353_(SentinelChickenEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Identity of the single modifier that setArmored puts on f_22284_. Removing by this id before
     * adding keeps at most one such modifier on the attribute.
     */
    private static final UUID ARMOR_ID = new UUID(0x5E47C1A0L, 8L);

    /** Client-only 0..1 pose values, each with the previous step's value for interpolation. */
    private float sitAmount, sitAmountO;
    /**
     * Written only in the client branch of m_8119_, so on the server both pairs stay at 0.
     */
    private float glideAmount, glideAmountO;

    public SentinelChickenEntity(EntityType<? extends SentinelChickenEntity> type, Level level) {
        super(type, level);
    }

    /**
     * The f_22284_ base of 2.0 is what ARMOR_ID's +8 is added to, so an armoured chicken has 10.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 30.0)
                .m_22268_(Attributes.f_22279_, 0.3)
                .m_22268_(Attributes.f_22284_, 2.0);
    }

    /**
     * Lower numbers take precedence, so floating outranks sitting, sitting outranks following the
     * owner, and strolling and looking around fill idle time.
     */
    @Override
    protected void m_8099_() {
        // No attack goals.
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new SitWhenOrderedToGoal(this));
        // Moves at 1.1 times speed once more than 10 blocks from its owner and stops within 3.
        this.f_21345_.m_25352_(4, new FollowOwnerGoal(this, 1.1D, 10.0F, 3.0F, false));
        this.f_21345_.m_25352_(6, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
    }

    @Override
    protected void m_8097_() {
        // super runs first so the inherited synced entries exist. Both flags default to false, so
        // a new chicken is bare until it is equipped or loaded.
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_ARMORED, false);
        this.f_19804_.m_135372_(DATA_SADDLED, false);
    }

    public boolean isArmored() { return this.f_19804_.m_135370_(DATA_ARMORED); }

    /**
     * Shared by m_6071_ and m_7378_. Passing false only removes the modifier, so f_22284_ goes
     * from 2 to 10 on true and back to 2 on false. f_22284_ is in createAttributes, so m_21051_
     * has an instance to work on.
     */
    protected void setArmored(boolean armored) {
        this.f_19804_.m_135381_(DATA_ARMORED, armored);
        // Obsidian adds 8 armour, removed first so a reload never adds it twice.
        this.m_21051_(Attributes.f_22284_).m_22120_(ARMOR_ID);
        if (armored) this.m_21051_(Attributes.f_22284_).m_22125_(new AttributeModifier(ARMOR_ID, "Obsidian armor", 8.0, AttributeModifier.Operation.ADDITION));
    }

    public boolean isSaddled() { return this.f_19804_.m_135370_(DATA_SADDLED); }

    /**
     * Unlike setArmored, this touches no attribute.
     */
    protected void setSaddled(boolean saddled) { this.f_19804_.m_135381_(DATA_SADDLED, saddled); }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_().f_46443_) {
            // Both poses close 30% of the remaining gap each step, like the Pollorex's sit.
            this.sitAmountO = this.sitAmount;
            // The target is 1 while m_21825_() is true. From 0 it goes 0.3, then 0.51, then 0.657,
            // approaching 1 but never quite reaching it.
            this.sitAmount += ((this.m_21825_() ? 1.0F : 0.0F) - this.sitAmount) * 0.3F;
            this.glideAmountO = this.glideAmount;
            // Uses the same off-ground, f_82480_ < 0 test as m_8107_, so the glide pose tracks
            // exactly the steps whose fall is damped.
            boolean gliding = !this.m_20096_() && this.m_20184_().f_82480_ < 0.0;
            this.glideAmount += ((gliding ? 1.0F : 0.0F) - this.glideAmount) * 0.3F;
        }
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // A chicken's flap: an airborne fall keeps 60% of its speed each step.
        Vec3 v = this.m_20184_();
        // Runs on client and server alike. A fall speed of -0.5 becomes -0.3 in one step, while
        // the 1.0 factors keep horizontal motion unchanged.
        if (!this.m_20096_() && v.f_82480_ < 0.0) this.m_20256_(v.m_82542_(1.0, 0.6, 1.0));
    }

    /**
     * Ignores distance, multiplier and source and never calls super, so the inherited fall
     * handling is skipped entirely.
     */
    @Override
    public boolean m_142535_(float distance, float multiplier, DamageSource source) { return false; }

    /**
     * A linear blend between the previous and current step. With sitAmountO 0.3, sitAmount 0.51
     * and partialTick 0.5 it returns 0.405; partialTick 0 gives the previous value and 1 gives the
     * current one.
     */
    public float getSitAmount(float partialTick) {
        return this.sitAmountO + (this.sitAmount - this.sitAmountO) * partialTick;
    }

    public float getGlideAmount(float partialTick) {
        return this.glideAmountO + (this.glideAmount - this.glideAmountO) * partialTick;
    }

    /**
     * Each branch returns, so the first one that matches wins. A non-owner of a tamed chicken goes
     * straight to super at the end.
     */
    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        boolean seeds = stack.m_150930_(Items.f_42404_);
        // The client claims owner and seed clicks; the server decides.
        if (this.m_9236_().f_46443_) {
            // The ternary binds looser than ||, so this reads (owner or seeds) ? CONSUME : PASS.
            // No state changes on this side.
            return this.m_21830_(player) || seeds ? InteractionResult.CONSUME : InteractionResult.PASS;
        }
        // When this is true, neither branch below shrinks the stack.
        boolean creative = player.m_150110_().f_35937_;
        // Wild: each seed tames it on one try in three.
        if (!this.m_21824_()) {
            if (!seeds) return super.m_6071_(player, hand);
            // One item is used per try, whether or not the roll succeeds.
            if (!creative) stack.m_41774_(1);
            // m_188503_(3) yields 0, 1 or 2, so a roll succeeds one time in three. The && posts
            // the Forge tame event only on a winning roll, and a cancelled event, which returns
            // true, turns that win into smoke.
            if (this.f_19796_.m_188503_(3) == 0 && !ForgeEventFactory.onAnimalTame(this, player)) {
                this.m_21828_(player);
                this.m_9236_().m_7605_(this, (byte) 7); // hearts
            } else {
                this.m_9236_().m_7605_(this, (byte) 6); // smoke
            }
            // SUCCESS on both outcomes, so a failed roll still ends the click.
            return InteractionResult.SUCCESS;
        }
        if (this.m_21830_(player)) {
            // A second obsidian item on an armoured chicken falls through to the later checks.
            boolean armor = stack.m_150930_(Items.f_41999_) && !this.isArmored();
            // && binds tighter than ||, so this reads armor || (f_42450_ item && not saddled &&
            // not m_6162_()).
            if (armor || stack.m_150930_(Items.f_42450_) && !this.isSaddled() && !this.m_6162_()) {
                if (!creative) stack.m_41774_(1);
                // The else branch is reached only by the saddle case.
                if (armor) this.setArmored(true); else this.setSaddled(true);
                return InteractionResult.SUCCESS;
            }
            // Crouch → sit / follow.
            if (player.m_36341_()) {
                // Flips m_21827_() and copies the new value into m_21837_, so a click turns a
                // follower into a sitter with both flags true, and back again with both false.
                this.m_21839_(!this.m_21827_());
                this.m_21837_(this.m_21827_());
                return InteractionResult.SUCCESS;
            }
            // Both flags are cleared before m_20329_ so that a chicken ordered to sit does not
            // stay seated under its rider.
            if (this.isSaddled() && !this.m_6162_()) {
                this.m_21839_(false);
                this.m_21837_(false);
                player.m_20329_(this);
                return InteractionResult.SUCCESS;
            }
        }
        return super.m_6071_(player, hand);
    }

    @Nullable
    @Override
    public LivingEntity m_6688_() {
        // Only a Player that is the first passenger of a tamed chicken controls it; any other case
        // answers null.
        return this.m_21824_() && this.m_146895_() instanceof Player p ? p : null;
    }

    @Override
    protected void m_274498_(Player player, Vec3 travelVector) {
        super.m_274498_(player, travelVector);
        // Body turns with the rider's yaw.
        this.m_19915_(player.m_146908_(), player.m_146909_() * 0.5F);
        this.f_20885_ = this.f_20883_ = this.f_19859_ = this.m_146908_();
    }

    @Override
    protected Vec3 m_274312_(Player player, Vec3 travelVector) {
        // Sideways input is halved, vertical input is zero and forward input is kept, so strafe 1
        // with forward 1 gives (0.5, 0, 1).
        return new Vec3(player.f_20900_ * 0.5F, 0.0, player.f_20902_);
    }

    /**
     * Uses the current f_22279_ value, so a modifier on it, such as STICKY's, changes ridden speed
     * too.
     */
    @Override
    protected float m_245547_(Player player) { return (float) this.m_21133_(Attributes.f_22279_); }

    /**
     * Answers null for every partner.
     */
    @Override
    @Nullable
    public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) { return null; }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // These keys are the ones m_7378_ reads and ClientRenderTest writes.
        tag.m_128379_("Armored", this.isArmored());
        tag.m_128379_("Saddled", this.isSaddled());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        // super runs first. m_128471_ gives false for a missing key, so an old save loads bare,
        // and setArmored then brings the f_22284_ modifier in line with the flag.
        super.m_7378_(tag);
        this.setArmored(tag.m_128471_("Armored"));
        this.setSaddled(tag.m_128471_("Saddled"));
    }
}
