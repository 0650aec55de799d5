package com.example.pollitogigante.client;

import com.example.pollitogigante.entity.GiantChickEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * One renderer for the giant chicks and the mother hen: each type brings its model, texture name
 * and scale. The chick layout is 0.75 blocks tall, so the scale sizes it to the type's hitbox.
 */
public class GiantChickRenderer extends MobRenderer<GiantChickEntity, GiantChickModel> {
    private final ResourceLocation texture;
    private final float scale;

    public GiantChickRenderer(EntityRendererProvider.Context context, GiantChickModel model, String name, float scale) {
        super(context, model, scale * 0.22f);
        this.texture = new ResourceLocation("pollitogigante", "textures/entity/" + name + ".png");
        this.scale = scale;
    }

    @Override
    public ResourceLocation m_5478_(GiantChickEntity entity) {
        return texture;
    }

    @Override
    protected void m_7546_(GiantChickEntity entity, PoseStack pose, float partialTick) {
        pose.m_85841_(scale, scale, scale);
    }
}
