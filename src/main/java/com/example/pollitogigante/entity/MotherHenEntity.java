package com.example.pollitogigante.entity;

import com.example.pollitogigante.registry.ModEntities;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Madre gallina: la gallina gigante acorazada. MotherHenModel reproduce sus cinco habilidades
 * con estos estados de animación.
 */
public class MotherHenEntity extends GiantChickEntity {

    private static final byte EVENT_FIRST = 70; // las habilidades 0..4 envían 70..74

    public final AnimationState steelStormAnim = new AnimationState();
    public final AnimationState quakeAnim = new AnimationState();
    public final AnimationState broodCallAnim = new AnimationState();
    public final AnimationState incubateAnim = new AnimationState();
    public final AnimationState screamAnim = new AnimationState();

    private int abilityCooldown;
    private int nextAbility; // 0..4, la próxima en turno

    public MotherHenEntity(EntityType<? extends MotherHenEntity> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 200.0)
                .m_22268_(Attributes.f_22279_, 0.23)
                .m_22268_(Attributes.f_22281_, 12.0)
                .m_22268_(Attributes.f_22284_, 8.0)
                .m_22268_(Attributes.f_22278_, 1.0)
                .m_22268_(Attributes.f_22277_, 40.0);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Solo en el servidor, con un objetivo vivo a 16 bloques o menos.
        Level level = this.m_9236_();
        if (level.f_46443_) return;
        if (this.abilityCooldown > 0) this.abilityCooldown--;
        LivingEntity target = this.m_5448_();
        if (this.abilityCooldown > 0 || target == null || !target.m_6084_() || this.m_20270_(target) > 16.0) return;
        this.abilityCooldown = 80; // ~4 s entre habilidades
        level.m_7605_(this, (byte) (EVENT_FIRST + this.nextAbility));
        double x = this.m_20185_(), y = this.m_20186_(), z = this.m_20189_();
        switch (this.nextAbility) {
            // Tormenta de acero: 12 plumas, una cada 30°, desde fuera de su caja y a 1.5 bloques del suelo.
            case 0 -> {
                for (int i = 0; i < 12; i++) {
                    double a = Math.PI * i / 6, dx = Math.cos(a), dz = Math.sin(a);
                    SteelFeatherEntity f = new SteelFeatherEntity(level, this);
                    f.m_6034_(x + dx * 3.5, y + 1.5, z + dz * 3.5);
                    f.m_6686_(dx, 0.0, dz, 1.2F, 0.0F);
                    level.m_7967_(f);
                }
            }
            // Terremoto: a lo vivo en el suelo a 6 bloques, nunca a ella.
            case 1 -> level.m_6443_(LivingEntity.class, this.m_20191_().m_82400_(6), e -> e != this && e.m_20096_()).forEach(e -> {
                e.m_6469_(this.m_269291_().m_269333_(this), 8.0F);
                e.m_5997_(0.0, 0.8, 0.0);
            });
            // Nidada: tres pollitos a 4 bloques, a 120° (2.094 rad).
            case 2 -> {
                for (int i = 0; i < 3; i++) {
                    ShadowChickMinionEntity c = ModEntities.SHADOW_CHICK_MINION.get().m_20615_(level);
                    c.m_6034_(x + Math.cos(i * 2.094) * 4, y, z + Math.sin(i * 2.094) * 4);
                    level.m_7967_(c);
                }
            }
            case 3 -> this.m_5634_(this.m_21233_() * 0.2F); // incubar: cura un 20%
            // Grito: lentitud II y debilidad 5 s a los jugadores a 12 bloques.
            default -> level.m_6443_(Player.class, this.m_20191_().m_82400_(12), p -> true).forEach(p -> {
                p.m_147207_(new MobEffectInstance(MobEffects.f_19597_, 100, 1), this);
                p.m_147207_(new MobEffectInstance(MobEffects.f_19613_, 100, 0), this);
            });
        }
        this.nextAbility = (this.nextAbility + 1) % 5;
    }

    @Override
    public void m_7822_(byte id) {
        // Los bytes ajenos van al padre.
        int i = id - EVENT_FIRST;
        if (i >= 0 && i < 5) new AnimationState[] {this.steelStormAnim, this.quakeAnim, this.broodCallAnim,
                this.incubateAnim, this.screamAnim}[i].m_216977_(this.f_19797_);
        else super.m_7822_(id);
    }
}
