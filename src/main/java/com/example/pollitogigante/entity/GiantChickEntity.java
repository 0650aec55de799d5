/*
 * A hostile Monster for the types that ClientModEvents draws with GiantChickRenderer, which takes
 * GiantChickEntity or a subclass. m_8099_ gives f_21345_ the floating, melee, strolling and
 * looking goals and gives f_21346_ the two target goals; within each, the lower priority number
 * wins. createAttributes supplies the base values.
 */
package com.example.pollitogigante.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GiantChickEntity extends Monster {

    public GiantChickEntity(EntityType<? extends GiantChickEntity> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // false means the goal does not keep chasing a target it cannot see.
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, false));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 12.0F));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
        // Priority 1 beats 2, so the mob turns on whatever hurt it before seeking the nearest
        // player, whom it must see (true).
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    /**
     * f_22276_ set to 80 is the value Example.describe prints as max health.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 80.0)
                .m_22268_(Attributes.f_22279_, 0.25)
                .m_22268_(Attributes.f_22281_, 8.0)
                .m_22268_(Attributes.f_22278_, 0.8)
                .m_22268_(Attributes.f_22277_, 32.0);
    }
}
