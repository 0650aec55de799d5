package com.example.pollitogigante.client;

import com.example.pollitogigante.entity.SentinelChickenEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class SentinelChickenRenderer extends MobRenderer<SentinelChickenEntity, SentinelChickenRenderer.Model> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("pollitogigante", "textures/entity/sentinel_chicken.png");
    private static final ResourceLocation TEXTURE_TAME = new ResourceLocation("pollitogigante", "textures/entity/sentinel_chicken_tame.png");
    private static final ResourceLocation OBSIDIAN_ARMOR = new ResourceLocation("pollitogigante", "textures/entity/sentinel_obsidian_armor.png");
    private static final ResourceLocation SADDLE = new ResourceLocation("pollitogigante", "textures/entity/sentinel_saddle.png");

    private static final float SCALE = 2.4f;

    public SentinelChickenRenderer(EntityRendererProvider.Context ctx) {
        // 0.6 is the shadow radius passed to the parent renderer.
        super(ctx, new Model(ctx.m_174023_(GiantChickModel.LAYER)), 0.6f);
        this.m_115326_(new TextureOverlayLayer<>(this, OBSIDIAN_ARMOR, SentinelChickenEntity::isArmored));
        this.m_115326_(new TextureOverlayLayer<>(this, SADDLE, SentinelChickenEntity::isSaddled));
    }

    @Override
    public ResourceLocation m_5478_(SentinelChickenEntity entity) {
        return entity.m_21824_() ? TEXTURE_TAME : TEXTURE;
    }

    @Override
    protected void m_7546_(SentinelChickenEntity entity, PoseStack pose, float partialTick) {
        // Babies render at half scale: 1.2 instead of 2.4.
        float s = entity.m_6162_() ? SCALE * 0.5f : SCALE;
        pose.m_85841_(s, s, s);
    }

    public static class Model extends CorruptChickModel<SentinelChickenEntity> {
        private static final float DEG = (float) Math.PI / 180f;

        public Model(ModelPart root) {
            super(root);
        }

        @Override
        public void m_6973_(SentinelChickenEntity entity, float limbSwing, float limbSwingAmount,
                              float ageInTicks, float netHeadYaw, float headPitch) {
            // The parent pose is applied first; everything below adjusts it, mostly with += and
            // *=.
            super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

            float pt = ageInTicks - entity.f_19797_;
            float sit = entity.getSitAmount(pt);

            // Ease-in-out cubic for the down/up transition
            float eio = sit * sit * (3f - 2f * sit);

            // A settle-bump: sine curve peaking at 0.5 sit (mid-crouch), 0 at both ends
            float bump = Mth.m_14031_(sit * (float) Math.PI);

            // Short extra bounce over the last 30% of the sit transition
            float settle = Mth.m_14031_(Mth.m_14036_((sit - 0.7f) / 0.3f, 0f, 1f) * (float) Math.PI);

            // Lower the body as it sits
            body.f_104201_ += 5.0f * eio - settle * 0.8f;
            // Tilt during the transition
            body.f_104203_ += (-8f * DEG) * bump;
            // Compress & widen with the settle bump
            body.f_233554_ *= (1.0f - 0.12f * bump);
            // With the line above: at sit 0.5 (bump 1) the first scale drops to 0.88 and these two
            // rise to 1.08. All three return to 1 at sit 0 and sit 1.
            body.f_233553_ *= (1.0f + 0.08f * bump);
            body.f_233555_ *= (1.0f + 0.08f * bump);

            // Wings swing out during the transition.
            // Negative for the left wing, positive for the right.
            leftWing.f_104205_ -= 45f * DEG * bump;
            rightWing.f_104205_ += 45f * DEG * bump;

            // Legs fold up (driven by eio for a full resting pose) and drop to settle
            leftLeg.f_104203_ = Mth.m_14179_(eio, leftLeg.f_104203_, -85f * DEG);
            // This assigns rather than adds. At eio 1 the pitch is -85 degrees whatever the parent
            // animation set; at eio 0 the animated pitch is kept.
            rightLeg.f_104203_ = Mth.m_14179_(eio, rightLeg.f_104203_, -85f * DEG);
            leftLeg.f_104201_ += 4.0f * eio;
            rightLeg.f_104201_ += 4.0f * eio;
            // Leg squash factor: 1 when standing, 0.4 when fully seated.
            float legSq = 1f - 0.6f * eio;
            leftLeg.f_233554_ *= legSq;
            rightLeg.f_233554_ *= legSq;

            // Hide the legs once almost fully seated
            leftLeg.f_104207_ = sit < 0.97f;
            // At sit 0.97, eio is already about 0.997, so the legs vanish only after they are
            // folded and squashed.
            rightLeg.f_104207_ = sit < 0.97f;

            // Glide pose: flapping wings spread wide, legs pulled back.
            float glide = entity.getGlideAmount(pt);
            if (glide > 0.01f) {
                // flap runs from 0 to 1, so the bank sweeps from 60 to 90 degrees before being
                // scaled by glide.
                float flap = Mth.m_14031_(ageInTicks * 0.9f) * 0.5f + 0.5f;
                float bank = (60.0f + 30.0f * flap) * DEG;
                leftWing.f_104205_ -= bank * glide;
                rightWing.f_104205_ += bank * glide;
                // This runs after the leg blend, so the glide pull-back adds to the seated pitch
                // instead of being overwritten by it.
                leftLeg.f_104203_ += 25.0f * DEG * glide;
                rightLeg.f_104203_ += 25.0f * DEG * glide;
            }
        }
    }
}
