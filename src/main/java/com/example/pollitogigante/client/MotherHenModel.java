/*
 * Builds and animates an armoured mother-hen variant of the giant chick model. createBodyLayer
 * takes the parts built by createChickParts and adds extra geometry to the body, wings and legs:
 * helmet, spikes, plates, crest, pauldrons, blades and spurs. The constructor needs a root baked
 * from that layer, because it looks up the crest by its path. Each frame, setupAnim runs the
 * parent's posing first, then sways the crest and, for a MotherHenEntity, plays five ability
 * animations from that entity's animation states.
 */
package com.example.pollitogigante.client;

import com.example.pollitogigante.entity.GiantChickEntity;
import com.example.pollitogigante.entity.MotherHenEntity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class MotherHenModel extends GiantChickModel {

    /**
     * Layer key with namespace pollitogigante, path mother_hen and layer main, for the mesh that
     * createBodyLayer returns.
     */
    public static final ModelLayerLocation LAYER = new ModelLayerLocation(
            new ResourceLocation("pollitogigante", "mother_hen"), "main");

    /**
     * Kept as a field so that each frame can add to its x rotation after the parent's posing.
     */
    private final ModelPart crest;

    public MotherHenModel(ModelPart root) {
        super(root);
        // The path base → body → crest must match the hierarchy built in createBodyLayer; a root
        // from a layer without the crest part will not have it.
        this.crest = root.m_171324_("base").m_171324_("body").m_171324_("crest");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        // Extra parts are attached to children that createChickParts already defines, found by
        // name: body under base, wings under body, legs under base.
        PartDefinition base = createChickParts(mesh.m_171576_());
        PartDefinition body = base.m_171597_("body");
        PartDefinition leftWing = body.m_171597_("left_wing");
        PartDefinition rightWing = body.m_171597_("right_wing");
        PartDefinition leftLeg = base.m_171597_("left_leg");
        PartDefinition rightLeg = base.m_171597_("right_leg");

        // === MADRE GALLINA: casco con púas y placas de armadura ===
        body.m_171599_("helmet", CubeListBuilder.m_171558_()
                        .m_171514_(0, 32).m_171481_(-4.0F, -8.0F, -4.0F, 8.0F, 1.5F, 8.0F),
                PartPose.f_171404_);
        // Four spikes sit at the corners of the 8-wide helmet top at y -8. Each tilt sign follows
        // the spike's own corner: x tilt is negative when z < 0, and z tilt is positive when x <
        // 0. For example, spike_0 at (-3.2, -3.2) gets rotations (-0.35, 0, 0.35) radians, and
        // spike_3 at (3.2, 3.2) gets (0.35, 0, -0.35).
        float[][] spikes = {{-3.2F, -3.2F}, {3.2F, -3.2F}, {-3.2F, 3.2F}, {3.2F, 3.2F}};
        for (int i = 0; i < spikes.length; i++) {
            body.m_171599_("spike_" + i, CubeListBuilder.m_171558_()
                            .m_171514_(32, 32).m_171481_(-0.5F, -1.5F, -0.5F, 1.0F, 1.5F, 1.0F),
                    PartPose.m_171423_(spikes[i][0], -8.0F, spikes[i][1],
                            spikes[i][1] < 0 ? -0.35F : 0.35F, 0.0F, spikes[i][0] < 0 ? 0.35F : -0.35F));
        }
        // Thin plates 0.6 deep: the chest plate starts at z -4, the front face of the body, and
        // the back plate starts at z 3.5.
        body.m_171599_("chest_plate", CubeListBuilder.m_171558_()
                        .m_171514_(36, 32).m_171481_(-3.0F, -1.0F, -4.0F, 6.0F, 1.0F, 0.6F),
                PartPose.f_171404_);
        body.m_171599_("back_plate", CubeListBuilder.m_171558_()
                        .m_171514_(36, 34).m_171481_(-3.0F, -6.0F, 3.5F, 6.0F, 5.0F, 0.6F),
                PartPose.f_171404_);

        // === MADRE GALLINA: cresta de 5 plumas en abanico ===
        PartDefinition crest = body.m_171599_("crest", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(0.0F, -8.0F, 0.0F));
        // The crest is an empty pivot at y -8 that holds only the feathers, so swaying it moves
        // all five together.
        for (int i = 0; i < 5; i++) {
            // For i = 0..4, the tilt is -0.64, -0.32, 0, 0.32, 0.64 radians and the z offset is
            // -1.2, -0.6, 0, 0.6, 1.2. The middle feather stands upright and the outer ones fan
            // out symmetrically.
            float angle = (i - 2) * 0.32F;
            crest.m_171599_("crest_" + i, CubeListBuilder.m_171558_()
                            .m_171514_(0, 42).m_171481_(-0.25F, -4.0F, -0.5F, 0.5F, 4.0F, 1.0F),
                    PartPose.m_171423_(0.0F, 0.0F, (i - 2) * 0.6F, angle, 0.0F, 0.0F));
        }

        // === MADRE GALLINA: hombreras (pauldrons) ===
        leftWing.m_171599_("left_pauldron", CubeListBuilder.m_171558_()
                        .m_171514_(20, 42).m_171481_(0.6F, -0.6F, -2.3F, 0.8F, 1.6F, 4.6F),
                PartPose.f_171404_);
        // Mirrored texture, and a box spanning x -1.4..-0.6, so this pauldron is the reflection of
        // the left one at 0.6..1.4.
        rightWing.m_171599_("right_pauldron", CubeListBuilder.m_171558_()
                        .m_171514_(20, 42).m_171480_().m_171481_(-1.4F, -0.6F, -2.3F, 0.8F, 1.6F, 4.6F),
                PartPose.f_171404_);

        // === MADRE GALLINA: 3 láminas en cada ala ===
        for (int i = 0; i < 3; i++) {
            // For i = 0, 1, 2, the blades sit at y 1.0, 1.8, 2.6, with lengths 4.0, 3.4, 2.8 and x
            // tilt 0.25, 0.37, 0.49. The x position and y rotation flip sign between wings to keep
            // them mirrored.
            float y = 1.0F + i * 0.8F;
            leftWing.m_171599_("left_blade_" + i, CubeListBuilder.m_171558_()
                            .m_171514_(6, 42).m_171481_(-0.25F, -0.25F, 0.0F, 0.5F, 0.5F, 4.0F - i * 0.6F),
                    PartPose.m_171423_(0.5F, y, 1.5F, 0.25F + i * 0.12F, 0.15F, 0.0F));
            rightWing.m_171599_("right_blade_" + i, CubeListBuilder.m_171558_()
                            .m_171514_(6, 42).m_171481_(-0.25F, -0.25F, 0.0F, 0.5F, 0.5F, 4.0F - i * 0.6F),
                    PartPose.m_171423_(-0.5F, y, 1.5F, 0.25F + i * 0.12F, -0.15F, 0.0F));
        }
        // Cola de madre gallina: 4 láminas en abanico
        for (int i = 0; i < 4; i++) {
            // For i = 0..3, the x offset is -1.8, -0.6, 0.6, 1.8 and the yaw is -0.525, -0.175,
            // 0.175, 0.525, giving a symmetric fan centred on the body.
            float xOff = (i - 1.5F) * 1.2F;
            float yRot = (i - 1.5F) * 0.35F;
            body.m_171599_("tail_blade_" + i, CubeListBuilder.m_171558_()
                            .m_171514_(6, 42).m_171481_(-0.25F, -0.25F, 0.0F, 0.5F, 0.5F, 4.0F),
                    PartPose.m_171423_(xOff, -4.5F, 4.0F, -0.7F, yRot, 0.0F));
        }

        // === MADRE GALLINA: espuelas ===
        leftLeg.m_171599_("left_spur", CubeListBuilder.m_171558_()
                        .m_171514_(32, 36).m_171481_(-0.25F, 0.0F, 0.0F, 0.5F, 0.5F, 1.5F),
                PartPose.m_171423_(0.0F, 3.0F, 0.5F, -0.4F, 0.0F, 0.0F));
        // Identical to the left spur, because each pose is relative to its own leg.
        rightLeg.m_171599_("right_spur", CubeListBuilder.m_171558_()
                        .m_171514_(32, 36).m_171481_(-0.25F, 0.0F, 0.0F, 0.5F, 0.5F, 1.5F),
                PartPose.m_171423_(0.0F, 3.0F, 0.5F, -0.4F, 0.0F, 0.0F));

        // 64×64 texture; every UV offset used above must fit inside it.
        return LayerDefinition.m_171565_(mesh, 64, 64);
    }

    @Override
    public void m_6973_(GiantChickEntity entity, float limbSwing, float limbSwingAmount,
                        float ageInTicks, float netHeadYaw, float headPitch) {
        // Called first so that the crest sway and the ability animations build on the parent's
        // pose. The sway adds sin(ageInTicks × 0.15) × 0.05, which is at most ±0.05 radians, with
        // a period of about 42 ticks.
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        // === MADRE GALLINA: la cresta oscila por su cuenta ===
        this.crest.f_104203_ += Mth.m_14031_(ageInTicks * 0.15F) * 0.05F;

        // === Animaciones de habilidad ===
        if (entity instanceof MotherHenEntity mother) {
            // Each state field is paired with its definition and played at the same ageInTicks, in
            // this fixed order.
            this.m_233381_(mother.steelStormAnim, MotherHenAnimations.STEEL_STORM, ageInTicks);
            this.m_233381_(mother.quakeAnim, MotherHenAnimations.QUAKE, ageInTicks);
            this.m_233381_(mother.broodCallAnim, MotherHenAnimations.BROOD_CALL, ageInTicks);
            this.m_233381_(mother.incubateAnim, MotherHenAnimations.INCUBATE, ageInTicks);
            this.m_233381_(mother.screamAnim, MotherHenAnimations.SCREAM, ageInTicks);
        }
    }
}
