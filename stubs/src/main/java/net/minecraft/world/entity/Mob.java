// Stand-in for Minecraft's Mob.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector(), f_21346_ = new GoalSelector();
    protected final PathNavigation f_21344_ = new PathNavigation();
    protected int f_21364_;
    @Nullable private LivingEntity target;
    @Nullable private Entity leashHolder;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (!level.f_46443_) m_8099_();
    }

    public static AttributeSupplier.Builder m_21552_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0).m_22266_(Attributes.f_22282_);
    }

    protected void m_8099_() { }
    @Nullable protected SoundEvent m_7515_() { return null; }
    @Nullable public LivingEntity m_5448_() { return target; }
    public void m_6710_(@Nullable LivingEntity target) { this.target = target; }

    public boolean m_7327_(Entity target) {
        // Deals only the attack damage attribute as mob damage, with no knockback or enchantment
        // bonus, unlike Minecraft's Mob.
        return target.m_6469_(m_269291_().m_269333_(this), (float) m_21133_(Attributes.f_22281_));
    }

    public boolean m_6785_(double distanceToClosestPlayer) { return true; }
    @Nullable public Entity m_21524_() { return leashHolder; }
    public void m_21463_(Entity holder, boolean broadcast) { leashHolder = holder; }

    public void m_21455_(boolean broadcast, boolean dropLead) {
        // The broadcast flag is ignored here, while Minecraft's Mob sends a leash update packet
        // when it is set.
        if (leashHolder == null) return;
        leashHolder = null;
        if (dropLead) m_19998_(Items.f_42655_);
    }

    @Override
    public InteractionResult m_6096_(Player player, InteractionHand hand) {
        if (!m_6084_()) return InteractionResult.PASS;
        if (m_21524_() == player) {
            m_21455_(true, !player.m_150110_().f_35937_);
            return InteractionResult.m_19078_(m_9236_().f_46443_);
        }
        return m_6071_(player, hand);
    }

    protected InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }
}
