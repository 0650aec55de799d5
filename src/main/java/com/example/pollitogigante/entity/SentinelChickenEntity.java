package com.example.pollitogigante.entity;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/**
 * Gallina centinela — a tamable guard chicken that can wear obsidian armour and a saddle, sits on
 * command and glides when it falls.
 */
public class SentinelChickenEntity extends TamableAnimal {

    private static final EntityDataAccessor<Boolean> DATA_ARMORED =
            SynchedEntityData.m_135353_(SentinelChickenEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> DATA_SADDLED =
            SynchedEntityData.m_135353_(SentinelChickenEntity.class, EntityDataSerializers.f_135035_);

    /** Client-only 0..1 pose values, each with the previous step's value for interpolation. */
    private float sitAmount, sitAmountO;
    private float glideAmount, glideAmountO;

    public SentinelChickenEntity(EntityType<? extends SentinelChickenEntity> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 30.0)
                .m_22268_(Attributes.f_22279_, 0.3)
                .m_22268_(Attributes.f_22284_, 2.0);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_ARMORED, false);
        this.f_19804_.m_135372_(DATA_SADDLED, false);
    }

    public boolean isArmored() { return this.f_19804_.m_135370_(DATA_ARMORED); }

    protected void setArmored(boolean armored) { this.f_19804_.m_135381_(DATA_ARMORED, armored); }

    public boolean isSaddled() { return this.f_19804_.m_135370_(DATA_SADDLED); }

    protected void setSaddled(boolean saddled) { this.f_19804_.m_135381_(DATA_SADDLED, saddled); }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_().f_46443_) {
            // Both poses close 30% of the remaining gap each step, like the Pollorex's sit.
            this.sitAmountO = this.sitAmount;
            this.sitAmount += ((this.m_21825_() ? 1.0F : 0.0F) - this.sitAmount) * 0.3F;
            this.glideAmountO = this.glideAmount;
            boolean gliding = !this.m_20096_() && this.m_20184_().f_82480_ < 0.0;
            this.glideAmount += ((gliding ? 1.0F : 0.0F) - this.glideAmount) * 0.3F;
        }
    }

    public float getSitAmount(float partialTick) {
        return this.sitAmountO + (this.sitAmount - this.sitAmountO) * partialTick;
    }

    public float getGlideAmount(float partialTick) {
        return this.glideAmountO + (this.glideAmount - this.glideAmountO) * partialTick;
    }

    @Override
    @Nullable
    public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) { return null; }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("Armored", this.isArmored());
        tag.m_128379_("Saddled", this.isSaddled());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.setArmored(tag.m_128471_("Armored"));
        this.setSaddled(tag.m_128471_("Saddled"));
    }
}
