// Stand-in for Minecraft's HierarchicalModel.
package net.minecraft.client.model;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;

public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
    public abstract ModelPart m_142109_();
    /**
     * Only advances the state's time, posing no parts, unlike Minecraft.
     */
    protected void m_233381_(AnimationState state, AnimationDefinition animation, float ageInTicks) { state.m_216974_(ageInTicks, 1f); }
    protected void m_267799_(AnimationDefinition animation, float limbSwing, float limbSwingAmount, float maxSpeed, float scale) {}
}
