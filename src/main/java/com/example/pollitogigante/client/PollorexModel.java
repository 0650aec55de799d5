/*
 * Builds the pollorex mesh as a tree of textured boxes and poses it each frame. createBodyLayer
 * hangs the body and both legs from an empty base pivot, with neck, head and tail chains nested
 * under the body, and the constructor keeps the parts that m_6973_ moves. Each frame the pose is
 * reset, the head turn is split between neck and head, and the walk, idle, bite and roar clips are
 * applied. The sitting offsets are added last, so they stack on top of whatever the clips
 * produced.
 */
package com.example.pollitogigante.client;

import com.example.pollitogigante.entity.PollorexEntity;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class PollorexModel extends HierarchicalModel<PollorexEntity> {
    public static final ModelLayerLocation LAYER = new ModelLayerLocation(
            new ResourceLocation("pollitogigante", "pollorex"), "main");

    /**
     * Degrees-to-radians factor; for example, 50 * DEG ≈ 0.873 rad.
     */
    private static final float DEG = (float) Math.PI / 180f;

    private final ModelPart root;
    private final ModelPart base;
    private final ModelPart body;
    private final ModelPart neck;
    private final ModelPart head;
    private final ModelPart leftThigh;
    private final ModelPart rightThigh;
    private final ModelPart leftShin;
    private final ModelPart rightShin;

    /**
     * Each lookup follows the nesting built in createBodyLayer: the neck sits under the body, the
     * head under the neck, and each shin under its thigh. A name that is not at that place in the
     * tree fails here, at construction.
     */
    public PollorexModel(ModelPart root) {
        this.root = root;
        this.base = root.m_171324_("base");
        this.body = base.m_171324_("body");
        this.neck = body.m_171324_("neck");
        this.head = neck.m_171324_("head");
        this.leftThigh = base.m_171324_("left_thigh");
        this.rightThigh = base.m_171324_("right_thigh");
        this.leftShin = leftThigh.m_171324_("left_shin");
        this.rightShin = rightThigh.m_171324_("right_shin");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();

        // An empty pivot 24 units down; the body and both thighs are its children, so adding to
        // its y in the sit pose lowers the whole creature at once.
        PartDefinition base = root.m_171599_("base",
                CubeListBuilder.m_171558_(), PartPose.m_171419_(0f, 24f, 0f));

        // The 12x14x22 body box is centred on a pivot 20 units above the base, pitched by -0.08
        // rad (about -4.6°).
        PartDefinition body = base.m_171599_("body",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 0).m_171481_(-6f, -7f, -11f, 12f, 14f, 22f),
                PartPose.m_171423_(0f, -20f, 0f, -0.08f, 0f, 0f));

        body.m_171599_("back_feathers",
                CubeListBuilder.m_171558_()
                        .m_171514_(62, 56).m_171481_(-1f, -4f, -8f, 2f, 4f, 16f),
                PartPose.m_171419_(0f, -7f, 0f));

        body.m_171599_("left_arm",
                CubeListBuilder.m_171558_()
                        .m_171514_(98, 56).m_171481_(0f, 0f, -1.5f, 2f, 7f, 3f),
                PartPose.m_171423_(6f, 2f, -8f, -0.6f, 0f, -0.15f));

        // Uses the same texture offset as the left arm but mirrored, and its box spans x -2..0
        // instead of 0..2 so it extends outward on the other side.
        body.m_171599_("right_arm",
                CubeListBuilder.m_171558_()
                        .m_171514_(98, 56).m_171480_()
                                .m_171481_(-2f, 0f, -1.5f, 2f, 7f, 3f),
                PartPose.m_171423_(-6f, 2f, -8f, -0.6f, 0f, 0.15f));

        // The neck hangs from the front of the body (z -10) with the head as its child, so any
        // neck rotation also carries the head.
        PartDefinition neck = body.m_171599_("neck",
                CubeListBuilder.m_171558_()
                        .m_171514_(68, 26).m_171481_(-4f, -11f, -4f, 8f, 12f, 8f),
                PartPose.m_171423_(0f, -3f, -10f, 0.35f, 0f, 0f));

        PartDefinition head = neck.m_171599_("head",
                CubeListBuilder.m_171558_()
                        .m_171514_(68, 0).m_171481_(-7f, -12f, -9f, 14f, 12f, 14f),
                PartPose.m_171423_(0f, -10f, 0f, -0.27f, 0f, 0f));

        head.m_171599_("beak",
                CubeListBuilder.m_171558_()
                        .m_171514_(74, 46).m_171481_(-5f, -2f, -6f, 10f, 4f, 6f),
                PartPose.m_171419_(0f, -4f, -9f));

        // The jaw is its own part, separate from the beak, so clips can move it, and the wattle is
        // its child so it follows the jaw.
        PartDefinition jaw = head.m_171599_("jaw",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 56).m_171481_(-4.5f, 0f, -6f, 9f, 3f, 6f),
                PartPose.m_171419_(0f, -2f, -8.5f));
        jaw.m_171599_("wattle",
                CubeListBuilder.m_171558_()
                        .m_171514_(54, 56).m_171481_(-1f, 0f, -1f, 2f, 3f, 2f),
                PartPose.m_171419_(0f, 3f, -3f));

        head.m_171599_("comb",
                CubeListBuilder.m_171558_()
                        .m_171514_(30, 56).m_171481_(-1f, -5f, -6f, 2f, 5f, 10f),
                PartPose.m_171419_(0f, -12f, -1f));

        // The tail chain is tail, then tail_tip, then tail_fan, each pivoted near the far end of
        // its parent's box (the tail box is 12 deep and the tip starts at 11.5), so bending one
        // bends everything after it.
        PartDefinition tail = body.m_171599_("tail",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 36).m_171481_(-4f, -4f, 0f, 8f, 8f, 12f),
                PartPose.m_171423_(0f, -3f, 11f, -0.12f, 0f, 0f));

        PartDefinition tailTip = tail.m_171599_("tail_tip",
                CubeListBuilder.m_171558_()
                        .m_171514_(40, 36).m_171481_(-2.5f, -3f, 0f, 5f, 6f, 12f),
                PartPose.m_171423_(0f, 0f, 11.5f, 0.08f, 0f, 0f));

        tailTip.m_171599_("tail_fan",
                CubeListBuilder.m_171558_()
                        .m_171514_(100, 26).m_171481_(-6f, -9f, 0f, 12f, 10f, 1f),
                PartPose.m_171423_(0f, -1f, 11f, -0.35f, 0f, 0f));

        // Side 0 builds the left leg at x 5; side 1 builds the right leg at x -5. The mirror call
        // must come before m_171481_ so that it applies to the boxes added afterward.
        for (int side = 0; side < 2; side++) {
            String name = side == 0 ? "left" : "right";
            float x = side == 0 ? 5f : -5f;
            CubeListBuilder thigh = CubeListBuilder.m_171558_().m_171514_(0, 72);
            CubeListBuilder shin = CubeListBuilder.m_171558_().m_171514_(30, 72);
            CubeListBuilder foot = CubeListBuilder.m_171558_().m_171514_(46, 76);
            if (side == 1) {
                thigh.m_171480_();
                shin.m_171480_();
                foot.m_171480_();
            }
            // The thigh pivot is 20 above the base, level with the body pivot. The shin pivot is 9
            // below the thigh and the foot 9 below the shin, so rotating a thigh swings the whole
            // leg.
            PartDefinition thighPart = base.m_171599_(name + "_thigh",
                    thigh.m_171481_(-3f, -2f, -5f, 6f, 12f, 9f),
                    PartPose.m_171419_(x, -20f, 2f));
            PartDefinition shinPart = thighPart.m_171599_(name + "_shin",
                    shin.m_171481_(-2f, 0f, -2f, 4f, 9f, 4f),
                    PartPose.m_171419_(0f, 9f, 1f));
            shinPart.m_171599_(name + "_foot",
                    foot.m_171481_(-3f, 0f, -6f, 6f, 2f, 8f),
                    PartPose.m_171419_(0f, 9f, 0f));
        }

        // The texture sheet is 128x128, and every texture offset above has to fit inside it.
        return LayerDefinition.m_171565_(mesh, 128, 128);
    }

    /**
     * The root that the hierarchy is drawn from; m_6973_ also walks all of its parts to reset
     * them.
     */
    @Override
    public ModelPart m_142109_() {
        return root;
    }

    @Override
    public void m_6973_(PollorexEntity entity, float limbSwing, float limbSwingAmount,
                          float ageInTicks, float netHeadYaw, float headPitch) {
        // Puts every part back to its built pose first, because every following step adds to the
        // current values. Without this, rotations would pile up from frame to frame.
        m_142109_().m_171331_().forEach(ModelPart::m_233569_);

        // Yaw is clamped to ±50° and split 40/60, so a full 50° turn gives 20° on the neck and 30°
        // on the head. Pitch is clamped to ±25° and scaled by 0.6, for at most 15°.
        float headYaw = Mth.m_14036_(netHeadYaw, -50f, 50f) * DEG;
        neck.f_104204_ += headYaw * 0.4f;
        head.f_104204_ += headYaw * 0.6f;
        head.f_104203_ += Mth.m_14036_(headPitch, -25f, 25f) * DEG * 0.6f;

        // The fraction of a tick is recovered from ageInTicks; for example, 100.25 at tick count
        // 100 gives 0.25.
        float partialTick = ageInTicks - entity.f_19797_;
        float sit = entity.getSitAmount(partialTick);

        // The walk clip is skipped once the sit amount reaches 0.5, so folded legs are not also
        // swung.
        if (sit < 0.5f) {
            m_267799_(PollorexAnimations.WALK, limbSwing, limbSwingAmount, 1.6f, 2f);
        }
        // The idle, bite and roar clips are each driven by their own state on the entity and timed
        // by ageInTicks.
        m_233381_(entity.idleAnim, PollorexAnimations.IDLE, ageInTicks);
        m_233381_(entity.biteAnim, PollorexAnimations.BITE, ageInTicks);
        m_233381_(entity.roarAnim, PollorexAnimations.ROAR, ageInTicks);

        // Sitting pose: the hips drop and the legs fold beneath the body.
        // s = smoothstep(sit) for an eased transition.
        if (sit > 0.001f) {
            // Smoothstep eases the sit amount: sit 0.25 gives s = 0.15625, and 0.5 stays 0.5.
            float s = sit * sit * (3f - 2f * sit);
            base.f_104201_ += 9.0f * s;              // lower the whole body
            // 1.3089969 rad is 75°, 2.0943952 is 120° and 0.10471976 is 6°. Shins rotate relative
            // to their thighs, so at full sit a shin ends 45° past where the thigh alone would put
            // it.
            leftThigh.f_104203_ -= 1.3089969f * s;   // thighs fold up
            rightThigh.f_104203_ -= 1.3089969f * s;
            leftShin.f_104203_ += 2.0943952f * s;    // shins swing forward
            rightShin.f_104203_ += 2.0943952f * s;
            body.f_104203_ += 0.10471976f * s;       // slight body tilt
        }
    }
}
