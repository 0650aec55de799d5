// Stand-in for Minecraft's LivingEntityRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    protected M f_115290_;
    protected final List<RenderLayer<T, M>> f_115291_ = new ArrayList<>();
    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) { super(context); f_115290_ = model; }
    public final boolean m_115326_(RenderLayer<T, M> layer) { return f_115291_.add(layer); }
    public M m_7200_() { return f_115290_; }
    protected void m_7546_(T entity, PoseStack pose, float partialTick) {}
    @Override
    public void m_7392_(T entity, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffers, int light) {
        float age = entity.f_19797_ + partialTick, headYaw = entity.f_20885_ - entity.f_20883_, pitch = entity.m_146909_();
        m_7546_(entity, pose, partialTick);
        // Limb swing values are always zero; Minecraft takes them from the walk animation.
        f_115290_.m_6973_(entity, 0, 0, age, headYaw, pitch);
        // Fetches the buffer but never draws the model, unlike Minecraft.
        buffers.m_6299_(f_115290_.m_103119_(m_5478_(entity)));
        for (RenderLayer<T, M> layer : f_115291_) layer.m_6494_(pose, buffers, light, entity, 0, 0, partialTick, age, headYaw, pitch);
    }
}
