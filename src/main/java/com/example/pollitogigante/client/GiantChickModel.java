/*
 * Builds the mesh that CorruptChickModel animates: a base at height 24 holds the body and legs,
 * and the body holds the beak, tuft and wings. createChickParts is split out so MotherHenModel's
 * layer can start from the same parts. createBodyLayer wraps them in a 64×32 layer, which
 * ClientModEvents registers under LAYER.
 */
package com.example.pollitogigante.client;

import com.example.pollitogigante.entity.GiantChickEntity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

public class GiantChickModel extends CorruptChickModel<GiantChickEntity> {
    public static final ModelLayerLocation LAYER = new ModelLayerLocation(
            new ResourceLocation("pollitogigante", "giant_chick"), "main");

    public GiantChickModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        createChickParts(mesh.m_171576_());
        // The chick's texture offsets reach 40, 6; a 64x32 sheet holds them.
        return LayerDefinition.m_171565_(mesh, 64, 32);
    }

    /** The chick's parts under root, which MotherHenModel's layer builds on too; answers "base". */
    static PartDefinition createChickParts(PartDefinition root) {
        // Part names and parents must match the lookups in CorruptChickModel's constructor: base
        // holds body, left_leg and right_leg; body holds left_wing and right_wing.
        PartDefinition base = root.m_171599_("base", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(0.0F, 24.0F, 0.0F));
        // The body's box reaches 7 above its pivot, which sits 5 above base, and the legs run 5
        // down from that same height to base. The layout therefore spans 12 units, the 0.75 blocks
        // that GiantChickRenderer scales from.
        PartDefinition body = base.m_171599_("body", CubeListBuilder.m_171558_()
                        .m_171514_(0, 0).m_171481_(-3.5F, -7.0F, -3.5F, 7.0F, 7.0F, 7.0F),
                PartPose.m_171419_(0.0F, -5.0F, 0.0F));
        body.m_171599_("beak", CubeListBuilder.m_171558_()
                        .m_171514_(28, 0).m_171488_(-2.0F, -3.0F, -5.5F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.05F)),
                PartPose.f_171404_);
        // The tuft pivots at y −7, the top of the body's box, so it sits on the head.
        body.m_171599_("tuft", CubeListBuilder.m_171558_()
                        .m_171514_(40, 0).m_171481_(-0.5F, -2.0F, -1.0F, 1.0F, 2.0F, 2.0F),
                PartPose.m_171419_(0.0F, -7.0F, -0.5F));
        // The wings pivot at x ±3.5, the sides of the body; the left box runs 0 to 1 on x and the
        // right one −1 to 0, so each sticks outward.
        body.m_171599_("left_wing", CubeListBuilder.m_171558_()
                        .m_171514_(34, 6).m_171481_(0.0F, 0.0F, -2.0F, 1.0F, 3.0F, 4.0F),
                PartPose.m_171419_(3.5F, -5.0F, 0.5F));
        body.m_171599_("right_wing", CubeListBuilder.m_171558_()
                        .m_171514_(34, 6).m_171480_().m_171481_(-1.0F, 0.0F, -2.0F, 1.0F, 3.0F, 4.0F),
                PartPose.m_171419_(-3.5F, -5.0F, 0.5F));
        base.m_171599_("left_leg", CubeListBuilder.m_171558_()
                        .m_171514_(28, 6).m_171481_(-0.5F, 0.0F, -0.5F, 1.0F, 5.0F, 1.0F),
                PartPose.m_171419_(1.5F, -5.0F, 0.0F));
        base.m_171599_("right_leg", CubeListBuilder.m_171558_()
                        .m_171514_(28, 6).m_171480_().m_171481_(-0.5F, 0.0F, -0.5F, 1.0F, 5.0F, 1.0F),
                PartPose.m_171419_(-1.5F, -5.0F, 0.0F));
        return base;
    }
}
