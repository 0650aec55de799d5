package com.example.pollitogigante.client;

import static com.example.pollitogigante.client.PollorexAnimations.*;

import net.minecraft.client.animation.AnimationDefinition;

/**
 * One-shot ability animations of the mother hen, on MotherHenModel's part names. Every channel
 * starts at 0 and ends on its rest value at the definition's length, so the hen ends where she began.
 * The keyframe and channel helpers are PollorexAnimations'.
 */
public final class MotherHenAnimations {
    private MotherHenAnimations() {}

    // Tormenta de acero: alas abiertas de golpe y cola en abanico mientras salen las plumas.
    public static final AnimationDefinition STEEL_STORM = AnimationDefinition.Builder.m_232275_(1.2f)
            .m_232279_("left_wing", rot(r(0f, 0, 0, 0), r(0.25f, 0, 0, -80), r(0.9f, 0, 0, -80), r(1.2f, 0, 0, 0)))
            .m_232279_("right_wing", rot(r(0f, 0, 0, 0), r(0.25f, 0, 0, 80), r(0.9f, 0, 0, 80), r(1.2f, 0, 0, 0)))
            .m_232279_("body", rot(r(0f, 0, 0, 0), r(0.25f, -10, 0, 0), r(0.6f, 15, 0, 0), r(1.2f, 0, 0, 0)))
            .m_232279_("crest", scale(s(0f, 1, 1, 1), s(0.25f, 1, 1.4f, 1), s(1.2f, 1, 1, 1)))
            .m_232282_();

    // Terremoto: salto, piernas recogidas y golpe seco contra el suelo.
    public static final AnimationDefinition QUAKE = AnimationDefinition.Builder.m_232275_(1.0f)
            .m_232279_("body", pos(p(0f, 0, 0, 0), p(0.35f, 0, 3, 0), p(0.5f, 0, -1, 0), p(1.0f, 0, 0, 0)))
            .m_232279_("left_leg", rot(r(0f, 0, 0, 0), r(0.35f, -30, 0, 0), r(0.5f, 0, 0, 0), r(1.0f, 0, 0, 0)))
            .m_232279_("right_leg", rot(r(0f, 0, 0, 0), r(0.35f, -30, 0, 0), r(0.5f, 0, 0, 0), r(1.0f, 0, 0, 0)))
            .m_232279_("left_wing", rot(rl(0f, 0, 0, 0), rl(0.35f, 0, 0, -60), rl(0.5f, 0, 0, 0), rl(1.0f, 0, 0, 0)))
            .m_232279_("right_wing", rot(rl(0f, 0, 0, 0), rl(0.35f, 0, 0, 60), rl(0.5f, 0, 0, 0), rl(1.0f, 0, 0, 0)))
            .m_232282_();

    // Llamada a la nidada: cabeza atrás, pico abierto y cresta erguida.
    public static final AnimationDefinition BROOD_CALL = AnimationDefinition.Builder.m_232275_(1.5f)
            .m_232279_("body", rot(r(0f, 0, 0, 0), r(0.4f, -15, 0, 0), r(1.1f, -15, 0, 0), r(1.5f, 0, 0, 0)))
            .m_232279_("beak", pos(p(0f, 0, 0, 0), p(0.4f, 0, 0, -1), p(1.1f, 0, 0, -1), p(1.5f, 0, 0, 0)))
            .m_232279_("crest", scale(s(0f, 1, 1, 1), s(0.4f, 1.2f, 1.4f, 1.2f), s(1.1f, 1.2f, 1.4f, 1.2f), s(1.5f, 1, 1, 1)))
            .m_232282_();

    // Incubar: se agacha sobre las patas dobladas y cubre el nido con las alas.
    public static final AnimationDefinition INCUBATE = AnimationDefinition.Builder.m_232275_(2.0f)
            .m_232279_("body", pos(p(0f, 0, 0, 0), p(0.5f, 0, -3, 0), p(1.5f, 0, -3, 0), p(2.0f, 0, 0, 0)))
            .m_232279_("left_leg", rot(r(0f, 0, 0, 0), r(0.5f, -80, 0, 0), r(1.5f, -80, 0, 0), r(2.0f, 0, 0, 0)))
            .m_232279_("right_leg", rot(r(0f, 0, 0, 0), r(0.5f, -80, 0, 0), r(1.5f, -80, 0, 0), r(2.0f, 0, 0, 0)))
            .m_232279_("left_wing", rot(r(0f, 0, 0, 0), r(0.5f, 0, 0, -25), r(1.5f, 0, 0, -25), r(2.0f, 0, 0, 0)))
            .m_232279_("right_wing", rot(r(0f, 0, 0, 0), r(0.5f, 0, 0, 25), r(1.5f, 0, 0, 25), r(2.0f, 0, 0, 0)))
            .m_232282_();

    // Grito: sacudida brusca del cuerpo con las alas abiertas.
    public static final AnimationDefinition SCREAM = AnimationDefinition.Builder.m_232275_(1.0f)
            .m_232279_("body", rot(rl(0f, 0, 0, 0), rl(0.2f, -20, 8, 0), rl(0.4f, -20, -8, 0), rl(0.6f, -20, 8, 0),
                    rl(0.8f, -20, 0, 0), rl(1.0f, 0, 0, 0)))
            .m_232279_("left_wing", rot(r(0f, 0, 0, 0), r(0.2f, 0, 0, -45), r(0.8f, 0, 0, -45), r(1.0f, 0, 0, 0)))
            .m_232279_("right_wing", rot(r(0f, 0, 0, 0), r(0.2f, 0, 0, 45), r(0.8f, 0, 0, 45), r(1.0f, 0, 0, 0)))
            .m_232279_("crest", scale(s(0f, 1, 1, 1), s(0.2f, 1, 1.5f, 1), s(0.8f, 1, 1.5f, 1), s(1.0f, 1, 1, 1)))
            .m_232282_();
}
