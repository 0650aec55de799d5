// Stand-in for Minecraft's NearestAttackableTargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    protected final Mob f_26135_;
    private final Class<T> targetType;
    @Nullable private final Predicate<LivingEntity> selector;
    @Nullable protected LivingEntity f_26050_;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) { this(mob, targetType, mustSee, null); }

    /**
     * mustSee is not stored, so no line-of-sight check is made, unlike Minecraft.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, @Nullable Predicate<LivingEntity> selector) {
        this.f_26135_ = mob; this.targetType = targetType; this.selector = selector;
    }

    @Override
    public boolean m_8036_() {
        double range = f_26135_.m_21133_(Attributes.f_22277_);
        f_26050_ = f_26135_.m_9236_().m_6443_(targetType, f_26135_.m_20191_().m_82400_(range),
                e -> e != f_26135_ && e.m_6084_() && !(e instanceof Player p && p.m_150110_().f_35937_)
                        && f_26135_.m_20270_(e) <= range && (selector == null || selector.test(e)))
                .stream().min(Comparator.comparingDouble(f_26135_::m_20270_)).orElse(null);
        return f_26050_ != null;
    }

    @Override
    public void m_8056_() { f_26135_.m_6710_(f_26050_); }
}
