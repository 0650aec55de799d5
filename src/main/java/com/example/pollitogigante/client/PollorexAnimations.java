/*
 * Holds the Pollorex's keyframed animations as constants built with the vanilla
 * AnimationDefinition builder. The short helpers turn (time, x, y, z) values into rotation,
 * position or scale keyframes, and group keyframe lists into channels for one bone name. IDLE (3
 * s) and WALK (1.4 s) are set to loop, and each channel's last keyframe repeats its first, so the
 * loop joins without a jump. BITE (0.6 s) and ROAR (1.6 s) play once, and every channel ends at
 * rest values. Bone names are matched against the model that plays them.
 */
package com.example.pollitogigante.client;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Animaciones data-driven del Pollorex (vía el sistema AnimationDefinition de vanilla).
 * Keyframes catmullrom → movimiento suave.
 */
public final class PollorexAnimations {

    /**
     * Private constructor: the class is only a holder of constants and helpers.
     */
    private PollorexAnimations() {}

    /**
     * Smooth interpolation used by r, p and s; this is the catmull-rom easing named in the class
     * comment.
     */
    private static final AnimationChannel.Interpolation S = AnimationChannel.Interpolations.f_232230_;
    /**
     * Linear interpolation used only by rl, giving sharp changes between keyframes.
     */
    private static final AnimationChannel.Interpolation L = AnimationChannel.Interpolations.f_232229_;

    /**
     * Rotation keyframe with angles in degrees, converted by the vector helper. For example,
     * r(1.5f, 0, 6, 0) in IDLE's tail channel means 6 degrees of yaw at 1.5 s.
     */
    static Keyframe r(float t, float x, float y, float z) {
        return new Keyframe(t, KeyframeAnimations.m_253186_(x, y, z), S);
    }
    /**
     * Linear rotation keyframe. BITE's jaw snaps open to 45° at 0.12 s and shut by 0.22 s. ROAR's
     * head shakes yaw between +10° and -10° every 0.1 s while pitched at -25°.
     */
    static Keyframe rl(float t, float x, float y, float z) {
        return new Keyframe(t, KeyframeAnimations.m_253186_(x, y, z), L);
    }
    /**
     * Position keyframe, in model units. WALK uses it for the body bounce between y -1 and 0.5,
     * twice per 1.4 s cycle, once per step.
     */
    static Keyframe p(float t, float x, float y, float z) {
        return new Keyframe(t, KeyframeAnimations.m_253126_(x, y, z), S);
    }
    /**
     * Scale keyframe, where (1, 1, 1) means no change. IDLE's breathing peaks at (1.03, 1.04, 1)
     * at 1.5 s, and ROAR holds the comb at (1.3, 1.4, 1.1) from 0.3 s to 1.05 s before shrinking
     * back.
     */
    static Keyframe s(float t, float x, float y, float z) {
        return new Keyframe(t, KeyframeAnimations.m_253004_(x, y, z), S);
    }
    /**
     * Rotation channel. A bone may also have a position channel alongside it, as WALK and ROAR do
     * for "body", and both are applied.
     */
    static AnimationChannel rot(Keyframe... k) {
        return new AnimationChannel(AnimationChannel.Targets.f_232251_, k);
    }
    /**
     * Position channel for one bone. Its keyframe times must stay within the definition's length,
     * such as 0.6 s for BITE.
     */
    static AnimationChannel pos(Keyframe... k) {
        return new AnimationChannel(AnimationChannel.Targets.f_232250_, k);
    }
    /**
     * Scale channel, used for the swelling of the body, comb, tail fan and back feathers.
     */
    static AnimationChannel scale(Keyframe... k) {
        return new AnimationChannel(AnimationChannel.Targets.f_232252_, k);
    }

    // Respiración sutil + cola que oscila + cresta/papada parlanchinas.
    public static final AnimationDefinition IDLE = AnimationDefinition.Builder.m_232275_(3.0f).m_232274_()
            // Respiración: el cuerpo se hincha levemente
            .m_232279_("body", scale(
                    s(0f, 1, 1, 1), s(1.5f, 1.03f, 1.04f, 1), s(3f, 1, 1, 1)))
            // La cola se columpia
            .m_232279_("tail", rot(
                    r(0f, 0, -6, 0), r(1.5f, 0, 6, 0), r(3f, 0, -6, 0)))
            .m_232279_("tail_tip", rot(
                    r(0f, 0, -4, 0), r(0.4f, 0, -8, 0), r(1.9f, 0, 8, 0), r(3f, 0, -4, 0)))
            .m_232279_("tail_fan", rot(
                    r(0f, 0, 0, -4), r(1.5f, 0, 0, 4), r(3f, 0, 0, -4)))
            // Cuello con cabeceo sutil
            .m_232279_("neck", rot(
                    r(0f, 0, 0, 0), r(1.5f, -3, 0, 0), r(3f, 0, 0, 0)))
            .m_232279_("jaw", rot(
                    r(0f, 0, 0, 0), r(1.2f, 0, 0, 0), r(1.5f, 6, 0, 0), r(1.9f, 0, 0, 0), r(3f, 0, 0, 0)))
            .m_232279_("comb", rot(
                    r(0f, 0, 0, -3), r(1.5f, 0, 0, 3), r(3f, 0, 0, -3)))
            // Brazos flotan
            .m_232279_("left_arm", rot(
                    r(0f, 0, 0, 0), r(1.5f, -8, 0, -6), r(3f, 0, 0, 0)))
            .m_232279_("right_arm", rot(
                    r(0f, 0, 0, 0), r(1.5f, -8, 0, 6), r(3f, 0, 0, 0)))
            .m_232282_();

    // Zancada atlética con balanceo del cuerpo y de la cola.
    public static final AnimationDefinition WALK = AnimationDefinition.Builder.m_232275_(1.4f).m_232274_()
            .m_232279_("left_thigh", rot(
                    r(0f, -28, 0, 0), r(0.7f, 28, 0, 0), r(1.4f, -28, 0, 0)))
            .m_232279_("left_shin", rot(
                    r(0f, 10, 0, 0), r(0.35f, 0, 0, 0), r(0.7f, 10, 0, 0), r(1.05f, 45, 0, 0), r(1.4f, 10, 0, 0)))
            .m_232279_("left_foot", rot(
                    r(0f, 18, 0, 0), r(0.7f, -30, 0, 0), r(1.05f, -10, 0, 0), r(1.4f, 18, 0, 0)))
            .m_232279_("right_thigh", rot(
                    r(0f, 28, 0, 0), r(0.7f, -28, 0, 0), r(1.4f, 28, 0, 0)))
            .m_232279_("right_shin", rot(
                    r(0f, 10, 0, 0), r(0.35f, 45, 0, 0), r(0.7f, 10, 0, 0), r(1.05f, 0, 0, 0), r(1.4f, 10, 0, 0)))
            .m_232279_("right_foot", rot(
                    r(0f, -30, 0, 0), r(0.35f, -10, 0, 0), r(0.7f, 18, 0, 0), r(1.4f, -30, 0, 0)))
            // Rebote vertical del cuerpo a cada paso
            .m_232279_("body", pos(
                    p(0f, 0, -1, 0), p(0.35f, 0, 0.5f, 0), p(0.7f, 0, -1, 0), p(1.05f, 0, 0.5f, 0), p(1.4f, 0, -1, 0)))
            // Inclinación del cuerpo al andar
            .m_232279_("body", rot(
                    r(0f, 0, 0, 3), r(0.7f, 0, 0, -3), r(1.4f, 0, 0, 3)))
            .m_232279_("tail", rot(
                    r(0f, 0, 10, 0), r(0.7f, 0, -10, 0), r(1.4f, 0, 10, 0)))
            .m_232279_("tail_tip", rot(
                    r(0f, 0, 6, 0), r(0.2f, 0, 10, 0), r(0.9f, 0, -10, 0), r(1.4f, 0, 6, 0)))
            .m_232279_("neck", rot(
                    r(0f, 4, 0, 0), r(0.35f, -2, 0, 0), r(0.7f, 4, 0, 0), r(1.05f, -2, 0, 0), r(1.4f, 4, 0, 0)))
            .m_232279_("head", rot(
                    r(0f, -3, 0, 0), r(0.35f, 2, 0, 0), r(0.7f, -3, 0, 0), r(1.05f, 2, 0, 0), r(1.4f, -3, 0, 0)))
            .m_232279_("left_arm", rot(
                    r(0f, -10, 0, 0), r(0.7f, 10, 0, 0), r(1.4f, -10, 0, 0)))
            .m_232279_("right_arm", rot(
                    r(0f, 10, 0, 0), r(0.7f, -10, 0, 0), r(1.4f, 10, 0, 0)))
            .m_232282_();

    // Mordisco brutal: lanzada hacia delante con apertura de mandíbula.
    public static final AnimationDefinition BITE = AnimationDefinition.Builder.m_232275_(0.6f)
            .m_232279_("neck", rot(
                    r(0f, 0, 0, 0), r(0.15f, 22, 0, 0), r(0.3f, 18, 0, 0), r(0.6f, 0, 0, 0)))
            .m_232279_("head", rot(
                    r(0f, 0, 0, 0), r(0.15f, 12, 0, 0), r(0.6f, 0, 0, 0)))
            .m_232279_("jaw", rot(
                    rl(0f, 0, 0, 0), rl(0.12f, 45, 0, 0), rl(0.22f, 0, 0, 0), rl(0.6f, 0, 0, 0)))
            .m_232279_("body", pos(
                    p(0f, 0, 0, 0), p(0.15f, 0, 0, -1.5f), p(0.6f, 0, 0, 0)))
            .m_232282_();

    // Rugido: sacudida frenética de la cabeza, mandíbula abierta y plumaje erizado.
    public static final AnimationDefinition ROAR = AnimationDefinition.Builder.m_232275_(1.6f)
            .m_232279_("body", rot(
                    r(0f, 0, 0, 0), r(0.3f, -10, 0, 0), r(0.9f, -10, 0, 0), r(1.05f, 6, 0, 0), r(1.6f, 0, 0, 0)))
            .m_232279_("body", pos(
                    p(0f, 0, 0, 0), p(0.3f, 0, 1, 1), p(0.9f, 0, 1, 1), p(1.05f, 0, 0, -1), p(1.6f, 0, 0, 0)))
            .m_232279_("neck", rot(
                    r(0f, 0, 0, 0), r(0.3f, -30, 0, 0), r(0.9f, -30, 0, 0), r(1.05f, 25, 0, 0),
                    r(1.3f, 15, 0, 0), r(1.6f, 0, 0, 0)))
            .m_232279_("head", rot(
                    rl(0f, 0, 0, 0), rl(0.30f, -25, 0, 0), rl(0.40f, -25, 10, 0), rl(0.50f, -25, -10, 0),
                    rl(0.60f, -25, 10, 0), rl(0.70f, -25, -10, 0), rl(0.80f, -25, 8, 0), rl(0.90f, -25, 0, 0),
                    rl(1.05f, 10, 0, 0), rl(1.6f, 0, 0, 0)))
            .m_232279_("jaw", rot(
                    r(0f, 0, 0, 0), r(0.3f, 60, 0, 0), r(0.9f, 55, 0, 0), r(1.0f, 70, 0, 0),
                    r(1.25f, 20, 0, 0), r(1.6f, 0, 0, 0)))
            .m_232279_("comb", scale(
                    s(0f, 1, 1, 1), s(0.3f, 1.3f, 1.4f, 1.1f), s(1.05f, 1.3f, 1.4f, 1.1f), s(1.6f, 1, 1, 1)))
            .m_232279_("left_arm", rot(
                    r(0f, 0, 0, 0), r(0.3f, -30, 0, -40), r(0.9f, -30, 0, -45), r(1.6f, 0, 0, 0)))
            .m_232279_("right_arm", rot(
                    r(0f, 0, 0, 0), r(0.3f, -30, 0, 40), r(0.9f, -30, 0, 45), r(1.6f, 0, 0, 0)))
            .m_232279_("tail", rot(
                    r(0f, 0, 0, 0), r(0.3f, -20, 0, 0), r(0.9f, -20, 0, 0), r(1.6f, 0, 0, 0)))
            .m_232279_("tail_fan", scale(
                    s(0f, 1, 1, 1), s(0.3f, 1.3f, 1.3f, 1f), s(1.05f, 1.3f, 1.3f, 1f), s(1.6f, 1, 1, 1)))
            .m_232279_("back_feathers", scale(
                    s(0f, 1, 1, 1), s(0.3f, 1, 1.6f, 1), s(1.05f, 1, 1.6f, 1), s(1.6f, 1, 1, 1)))
            .m_232282_();
}
