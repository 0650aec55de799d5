// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
    public float f_20900_, f_20901_, f_20902_, f_20883_, f_20884_, f_20885_, f_20886_;
    private final AttributeMap attributes;
    private float health, speed;
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private final ItemStack[] hands = {ItemStack.f_41583_, ItemStack.f_41583_};
    private ItemStack useItem = ItemStack.f_41583_;
    private int useItemRemaining;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;
    @Nullable private LivingEntity lastHurtByMob;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
        health = m_21233_();
    }

    public static AttributeSupplier.Builder m_21183_() {
        return new AttributeSupplier.Builder().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_)
                .m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_);
    }

    @Override protected void m_8097_() { }
    @Override public Packet<ClientGamePacketListener> m_5654_() { return new Packet<>() { }; }

    @Nullable public AttributeInstance m_21051_(Attribute attribute) { return attributes.m_22146_(attribute); }
    public double m_21133_(Attribute attribute) { return m_21051_(attribute).m_22135_(); }
    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
    public float m_21223_() { return health; }
    public void m_21153_(float health) { this.health = Math.max(0, Math.min(health, m_21233_())); }
    public void m_5634_(float amount) { if (health > 0) m_21153_(health + amount); }
    @Override public boolean m_6084_() { return !m_213877_() && health > 0; }
    public boolean m_21224_() { return health <= 0; }
    public boolean m_6162_() { return false; }
    @Nullable public LivingEntity m_21188_() { return lastHurtByMob; }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_6673_(source) || m_9236_().f_46443_ || m_21224_()) return false;
        double armor = source.m_19385_().equals("fall") ? 0 : m_21133_(Attributes.f_22284_);
        // Armor is applied with a toughness of zero and with no damage cooldown, shield,
        // resistance or enchantment step, unlike Minecraft's LivingEntity. For example, armor 10
        // and 8 damage give min(20, max(2, 6)) = 6, so the damage becomes 8 × 0.76 = 6.08.
        amount *= 1.0F - (float) Math.min(20.0, Math.max(armor / 5.0, armor - amount / 2.0)) / 25.0F;
        if (source.m_7639_() instanceof LivingEntity attacker) lastHurtByMob = attacker;
        m_21153_(health - amount);
        if (health <= 0) m_6667_(source);
        return true;
    }

    public void m_6667_(DamageSource source) { }

    @Override
    public boolean m_142535_(float distance, float multiplier, DamageSource source) {
        // The jump boost effect does not lessen the fall here, unlike Minecraft's LivingEntity.
        int damage = (int) Math.ceil((distance - 3.0F) * multiplier);
        if (damage <= 0) return false;
        m_6469_(source, damage);
        return true;
    }

    public boolean m_147207_(MobEffectInstance effect, @Nullable Entity source) {
        // A new instance replaces any existing one outright here, unlike Minecraft's LivingEntity,
        // which can refuse the effect or merge it with the current one.
        MobEffectInstance old = effects.put(effect.m_19544_(), effect);
        if (old != null) old.m_19544_().m_6386_(this);
        effect.m_19544_().m_6385_(this, effect.m_19564_());
        return true;
    }

    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }

    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
    public void m_21008_(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }

    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (stack.m_41619_() || m_6117_()) return;
        useItem = stack;
        usedHand = hand;
        useItemRemaining = stack.m_41779_();
    }

    public boolean m_6117_() { return !useItem.m_41619_(); }
    public void m_5810_() { useItem = ItemStack.f_41583_; useItemRemaining = 0; }

    public void m_21253_() {
        if (m_6117_()) useItem.m_41674_(m_9236_(), this, useItemRemaining);
        m_5810_();
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        f_20884_ = f_20883_;
        f_20886_ = f_20885_;
        effects.values().removeIf(e -> {
            if (e.tickDown()) return false;
            e.m_19544_().m_6386_(this);
            return true;
        });
        if (m_6117_()) {
            useItem.m_41731_(m_9236_(), this, useItemRemaining);
            if (--useItemRemaining == 0 && !m_9236_().f_46443_) {
                m_21008_(usedHand, useItem.m_41671_(m_9236_(), this));
                m_5810_();
            }
        }
        m_8107_();
    }

    public void m_8107_() {
        Vec3 input = new Vec3(f_20900_, f_20901_, f_20902_);
        if (m_6688_() instanceof Player player && m_6084_()) {
            Vec3 ridden = m_274312_(player, input);
            m_274498_(player, ridden);
            if (m_6109_()) {
                m_7910_(m_245547_(player));
                m_7023_(ridden);
            }
        } else if (m_6109_()) {
            m_7023_(input);
        }
    }

    public void m_7023_(Vec3 input) {
        if (input.m_82556_() > 1.0E-7) {
            Vec3 v = (input.m_82556_() > 1 ? input.m_82541_() : input).m_82490_(speed);
            double sin = Math.sin(m_146908_() * Math.PI / 180), cos = Math.cos(m_146908_() * Math.PI / 180);
            m_20256_(m_20184_().m_82520_(v.f_82479_ * cos - v.f_82481_ * sin, v.f_82480_, v.f_82481_ * cos + v.f_82479_ * sin));
        }
        m_6478_(MoverType.SELF, m_20184_());
        Vec3 m = m_20184_();
        // Uses a fixed ground friction of 0.546 rather than the friction of the block below, and
        // has no fluid or flight handling, unlike Minecraft's LivingEntity.
        double friction = m_20096_() ? 0.546 : 0.91;
        m_20334_(m.f_82479_ * friction, m_20096_() ? 0 : (m.f_82480_ - 0.08) * 0.98, m.f_82481_ * friction);
    }

    public void m_7910_(float speed) { this.speed = speed; }
    protected void m_274498_(Player player, Vec3 input) { }
    protected Vec3 m_274312_(Player player, Vec3 input) { return input; }
    protected float m_245547_(Player player) { return speed; }
    @Override public void m_5618_(float yaw) { f_20883_ = yaw; }
    @Override public void m_5616_(float yaw) { f_20885_ = yaw; }
    @Nullable protected SoundEvent m_7975_(DamageSource source) { return null; }
    @Nullable protected SoundEvent m_5592_() { return null; }
    public float m_6100_() { return 1.0F; }
    protected float m_6121_() { return 1.0F; }

    public boolean m_142582_(Entity other) {
        // Only the level and a distance under 128 are checked here, with no block raycast, unlike
        // Minecraft's LivingEntity.
        return other.m_9236_() == m_9236_() && m_20270_(other) < 128;
    }

    @Override public boolean m_6087_() { return !m_213877_(); }
    @Override public boolean m_6094_() { return m_6084_(); }

    @Override
    protected void m_7380_(CompoundTag tag) { tag.m_128350_("Health", health); }

    @Override
    protected void m_7378_(CompoundTag tag) { if (tag.m_128441_("Health")) m_21153_(tag.m_128457_("Health")); }
}
