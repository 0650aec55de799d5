// Stand-in for Minecraft's NonTameRandomTargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class NonTameRandomTargetGoal<T extends LivingEntity> extends NearestAttackableTargetGoal<T> {
    private final TamableAnimal tamable;

    public NonTameRandomTargetGoal(TamableAnimal mob, Class<T> targetType, boolean mustSee, @Nullable Predicate<LivingEntity> selector) {
        super(mob, targetType, mustSee, selector);
        this.tamable = mob;
    }

    @Override
    public boolean m_8036_() { return !tamable.m_21824_() && super.m_8036_(); }
}
