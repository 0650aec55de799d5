/*
 * Builds a cart-shaped mesh: a floor with four low walls, two angled front shafts, four corner
 * plumes, four wheels and two side chests. Each frame, m_6973_ sets every wheel to one
 * interpolated spin angle taken from the entity and shows the chests according to the entity's
 * chest count. Both values are assigned outright, not added, so no pose reset is needed between
 * frames.
 */
package com.example.pollitogigante.client;

import com.example.pollitogigante.entity.RollingNestEntity;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

public class RollingNestModel extends HierarchicalModel<RollingNestEntity> {
    public static final ModelLayerLocation LAYER = new ModelLayerLocation(
            new ResourceLocation("pollitogigante", "rolling_nest"), "main");

    private final ModelPart root;
    /**
     * Held in the order fl, fr, bl, br to match the names in createBodyLayer, but all four get the
     * same angle.
     */
    private final ModelPart[] wheels = new ModelPart[4];
    private final ModelPart chestLeft;
    private final ModelPart chestRight;

    public RollingNestModel(ModelPart root) {
        this.root = root;
        ModelPart base = root.m_171324_("base");
        wheels[0] = base.m_171324_("wheel_fl");
        wheels[1] = base.m_171324_("wheel_fr");
        wheels[2] = base.m_171324_("wheel_bl");
        wheels[3] = base.m_171324_("wheel_br");
        this.chestLeft = base.m_171324_("chest_left");
        this.chestRight = base.m_171324_("chest_right");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        // The pivot 24 units down that every other part is placed from.
        PartDefinition base = root.m_171599_("base",
                CubeListBuilder.m_171558_(), PartPose.m_171419_(0F, 24F, 0F));

        // The 20x2x28 floor spans y -8..-6; the walls below sit on its top face at y -12..-8.
        base.m_171599_("floor",
                CubeListBuilder.m_171558_().m_171514_(0, 0)
                        .m_171481_(-10F, -8F, -14F, 20F, 2F, 28F),
                PartPose.f_171404_);

        // The side walls run the full 28 length at x 8..10 and -10..-8, and the front and back
        // walls fill the 16-wide gap between them, so the corners do not overlap.
        base.m_171599_("wall_left",
                CubeListBuilder.m_171558_().m_171514_(0, 30)
                        .m_171481_(8F, -12F, -14F, 2F, 4F, 28F),
                PartPose.f_171404_);
        base.m_171599_("wall_right",
                CubeListBuilder.m_171558_().m_171514_(0, 30).m_171480_()
                        .m_171481_(-10F, -12F, -14F, 2F, 4F, 28F),
                PartPose.f_171404_);
        base.m_171599_("wall_front",
                CubeListBuilder.m_171558_().m_171514_(60, 30)
                        .m_171481_(-8F, -12F, -14F, 16F, 4F, 2F),
                PartPose.f_171404_);
        base.m_171599_("wall_back",
                CubeListBuilder.m_171558_().m_171514_(60, 30)
                        .m_171481_(-8F, -12F, 12F, 16F, 4F, 2F),
                PartPose.f_171404_);

        // Each shaft is pivoted at the front edge (z -14) and its box reaches 10 further forward,
        // tilted 0.25 rad.
        base.m_171599_("shaft_left",
                CubeListBuilder.m_171558_().m_171514_(96, 16)
                        .m_171481_(-0.5F, -0.5F, -10F, 1F, 1F, 10F),
                PartPose.m_171423_(6F, -8F, -14F, 0.25F, 0F, 0F));
        base.m_171599_("shaft_right",
                CubeListBuilder.m_171558_().m_171514_(96, 16)
                        .m_171481_(-0.5F, -0.5F, -10F, 1F, 1F, 10F),
                PartPose.m_171423_(-6F, -8F, -14F, 0.25F, 0F, 0F));

        // Corner positions in x and z. The plume box is 1 wide from its pivot, so x 8.5 and -9.5
        // give the spans 8.5..9.5 and -9.5..-8.5, mirror images of each other.
        float[][] plumeCorners = new float[][]{
                {8.5F, -13F}, {-9.5F, -13F}, {8.5F, 11F}, {-9.5F, 11F}
        };
        for (int i = 0; i < 4; i++) {
            // Entries 0 and 1 are the front corners, pitched -0.3; the back pair is pitched +0.3,
            // so the two pairs lean opposite ways.
            base.m_171599_("plume_" + i,
                    CubeListBuilder.m_171558_().m_171514_(84, 36)
                            .m_171481_(0F, -6F, 0F, 1F, 6F, 3F),
                    PartPose.m_171423_(plumeCorners[i][0], -12F, plumeCorners[i][1],
                            i < 2 ? -0.3F : 0.3F, 0F, 0F));
        }

        String[] wheelNames = {"wheel_fl", "wheel_fr", "wheel_bl", "wheel_br"};
        // Wheels sit at x ±11, just outside the walls' ±10, and at z ±9. The box is centred on the
        // pivot (-1..1, -4..4), so a rotation about x spins each wheel in place.
        float[][] wheelPositions = new float[][]{
                {11F, -9F}, {-11F, -9F}, {11F, 9F}, {-11F, 9F}
        };
        for (int i = 0; i < 4; i++) {
            base.m_171599_(wheelNames[i],
                    CubeListBuilder.m_171558_().m_171514_(96, 0)
                            .m_171481_(-1F, -4F, -4F, 2F, 8F, 8F),
                    PartPose.m_171419_(wheelPositions[i][0], -4F, wheelPositions[i][1]));
        }

        // The chests hang on the outside of the side walls, at x 10..14 and -14..-10.
        base.m_171599_("chest_left",
                CubeListBuilder.m_171558_().m_171514_(60, 36)
                        .m_171481_(0F, -6F, -4F, 4F, 6F, 8F),
                PartPose.m_171419_(10F, -7F, 1F));
        base.m_171599_("chest_right",
                CubeListBuilder.m_171558_().m_171514_(60, 36).m_171480_()
                        .m_171481_(-4F, -6F, -4F, 4F, 6F, 8F),
                PartPose.m_171419_(-10F, -7F, 1F));

        // The texture sheet is 128x64, half the height of the pollorex sheet.
        return LayerDefinition.m_171565_(mesh, 128, 64);
    }

    @Override
    public ModelPart m_142109_() {
        return root;
    }

    @Override
    public void m_6973_(RollingNestEntity entity, float limbSwing, float limbSwingAmount,
                          float ageInTicks, float netHeadYaw, float headPitch) {
        // Interpolates between the previous and current wheel angles. For example, wheelRotO 1.0,
        // wheelRot 1.4 and pt 0.25 give 1.1.
        float pt = ageInTicks - entity.f_19797_;
        float wheelAngle = entity.wheelRotO + (entity.wheelRot - entity.wheelRotO) * pt;
        for (ModelPart wheel : wheels) {
            wheel.f_104203_ = wheelAngle;
        }
        // A count of 0 hides both chests, 1 shows only the left, and 2 or more shows both.
        int chests = entity.getChests();
        chestLeft.f_104207_ = chests >= 1;
        chestRight.f_104207_ = chests >= 2;
    }
}
