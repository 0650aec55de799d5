package com.example.pollitogigante.client;

import java.util.function.Predicate;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

/**
 * Renders the parent's model a second time with another texture, for entities that pass the test.
 * The model keeps the pose the parent gave it this frame.
 */
public class TextureOverlayLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {
    private final ResourceLocation texture;
    private final Predicate<T> shown;

    public TextureOverlayLayer(RenderLayerParent<T, M> parent, ResourceLocation texture, Predicate<T> shown) {
        super(parent);
        this.texture = texture;
        this.shown = shown;
    }

    @Override
    public void m_6494_(PoseStack pose, MultiBufferSource buffers, int light, T entity, float limbSwing,
                        float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        if (shown.test(entity)) {
            m_117376_(m_117386_(), texture, pose, buffers, light, entity, 1f, 1f, 1f);
        }
    }
}
