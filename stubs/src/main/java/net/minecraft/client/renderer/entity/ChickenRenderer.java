// Stand-in for Minecraft's ChickenRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Chicken;

public class ChickenRenderer extends MobRenderer<Chicken, EntityModel<Chicken>> {
    public ChickenRenderer(EntityRendererProvider.Context context) {
        // An empty model, where Minecraft bakes its chicken model layer.
        super(context, new EntityModel<>() {
            public void m_6973_(Chicken entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}
        }, 0.3f);
    }
    public ResourceLocation m_5478_(Chicken entity) { return new ResourceLocation("minecraft", "textures/entity/chicken.png"); }
}
