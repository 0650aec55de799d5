package com.example.pollitogigante.entity;

import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * Madre gallina: la gallina gigante acorazada. MotherHenModel reproduce sus cinco habilidades
 * con estos estados de animación.
 */
public class MotherHenEntity extends GiantChickEntity {

    public final AnimationState steelStormAnim = new AnimationState();
    public final AnimationState quakeAnim = new AnimationState();
    public final AnimationState broodCallAnim = new AnimationState();
    public final AnimationState incubateAnim = new AnimationState();
    public final AnimationState screamAnim = new AnimationState();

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
}
