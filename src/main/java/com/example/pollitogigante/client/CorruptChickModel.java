package com.example.pollitogigante.client;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

/**
 * Base pose for the chick layout: base holds body and both legs, body holds beak, tuft and both
 * wings. Subclasses call super.m_6973_ first and add their offsets on top.
 */
public class CorruptChickModel<T extends Entity> extends HierarchicalModel<T> {
    private final ModelPart root;
    protected final ModelPart body;
    protected final ModelPart leftWing;
    protected final ModelPart rightWing;
    protected final ModelPart leftLeg;
    protected final ModelPart rightLeg;

    public CorruptChickModel(ModelPart root) {
        this.root = root;
        ModelPart base = root.m_171324_("base");
        this.body = base.m_171324_("body");
        this.leftWing = body.m_171324_("left_wing");
        this.rightWing = body.m_171324_("right_wing");
        this.leftLeg = base.m_171324_("left_leg");
        this.rightLeg = base.m_171324_("right_leg");
    }

    @Override
    public ModelPart m_142109_() {
        return root;
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount,
                        float ageInTicks, float netHeadYaw, float headPitch) {
        // Back to the layer pose, so the += and *= of subclasses never pile up between frames.
        m_142109_().m_171331_().forEach(ModelPart::m_233569_);
        // Legs swing in opposite phase, by up to 1.4 radians at full walking speed.
        float swing = Mth.m_14089_(limbSwing * 0.6662f) * 1.4f * limbSwingAmount;
        leftLeg.f_104203_ += swing;
        rightLeg.f_104203_ -= swing;
        // Wings flap outward between 0 and 0.2 radians; left is negative, right positive.
        float flap = (Mth.m_14031_(ageInTicks * 0.3f) + 1f) * 0.1f;
        leftWing.f_104205_ -= flap;
        rightWing.f_104205_ += flap;
    }
}
