/*
 * Draws the pollorex with its model and a 1.4 shadow radius. The base texture is the tame or wild
 * one, chosen by the tamed flag, and a harness overlay layer is added, gated by that same tamed
 * check.
 */
package com.example.pollitogigante.client;

import com.example.pollitogigante.entity.PollorexEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.TamableAnimal;

public class PollorexRenderer extends MobRenderer<PollorexEntity, PollorexModel> {
    private static final ResourceLocation WILD = new ResourceLocation("pollitogigante", "textures/entity/pollorex_wild.png");
    private static final ResourceLocation TAME = new ResourceLocation("pollitogigante", "textures/entity/pollorex_tame.png");
    private static final ResourceLocation HARNESS = new ResourceLocation("pollitogigante", "textures/entity/pollorex_harness.png");

    public PollorexRenderer(EntityRendererProvider.Context context) {
        super(context, new PollorexModel(context.m_174023_(PollorexModel.LAYER)), 1.4f);
        this.m_115326_(new TextureOverlayLayer<>(this, HARNESS, TamableAnimal::m_21824_));
    }

    @Override
    public ResourceLocation m_5478_(PollorexEntity entity) {
        // Only these two base textures are used; any harness look comes from the overlay layer,
        // not from here.
        return entity.m_21824_() ? TAME : WILD;
    }
}
