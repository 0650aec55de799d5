package com.example.pollitogigante.client;

import com.example.pollitogigante.entity.RollingNestEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class RollingNestRenderer extends EntityRenderer<RollingNestEntity> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("pollitogigante", "textures/entity/rolling_nest.png");

    private final RollingNestModel model;

    public RollingNestRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.model = new RollingNestModel(context.m_174023_(RollingNestModel.LAYER));
    }

    @Override
    public void m_7392_(RollingNestEntity entity, float yaw, float partialTick, PoseStack pose,
                        MultiBufferSource buffers, int light) {
        pose.m_85836_();
        // The layer is built upside down with its ground at y=24 (1.5 blocks): flip it onto the cart.
        pose.m_85837_(0.0, 1.5, 0.0);
        pose.m_85841_(-1f, -1f, 1f);
        // Under that flip, turning the root by yaw - 180 faces the cart like a world turn of 180 - yaw.
        model.m_142109_().f_104204_ = (yaw - 180f) * ((float) Math.PI / 180f);
        model.m_6973_(entity, 0f, 0f, entity.f_19797_ + partialTick, 0f, 0f);
        model.m_7695_(pose, buffers.m_6299_(model.m_103119_(TEXTURE)), light, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);
        pose.m_85849_();
        super.m_7392_(entity, yaw, partialTick, pose, buffers, light);
    }

    @Override
    public ResourceLocation m_5478_(RollingNestEntity entity) {
        return TEXTURE;
    }
}
