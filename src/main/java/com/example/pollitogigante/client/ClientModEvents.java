/*
 * Registers, on the mod bus and only on the client, a model layer for each custom model and a
 * renderer provider for each entity type in ModEntities. The layer handler must run before
 * renderers are built, because providers such as giantChick bake their model from a layer
 * registered there. Types share providers by kind: scaled GiantChickRenderer instances, the
 * vanilla chicken and thrown-item renderers, and NoopRenderer.
 */
package com.example.pollitogigante.client;

import com.example.pollitogigante.entity.GiantChickEntity;
import com.example.pollitogigante.registry.ModEntities;

import net.minecraft.client.renderer.entity.ChickenRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Every type in ModEntities needs a renderer here: the client crashes on a type without one.
 */
@Mod.EventBusSubscriber(modid = "pollitogigante", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModEvents {

    /**
     * GiantChickModel.LAYER and MotherHenModel.LAYER are read by the providers below through
     * m_174023_, and RollingNestModel.LAYER by RollingNestRenderer.
     */
    @SubscribeEvent
    public static void onLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(PollorexModel.LAYER, PollorexModel::createBodyLayer);
        event.registerLayerDefinition(GiantChickModel.LAYER, GiantChickModel::createBodyLayer);
        event.registerLayerDefinition(MotherHenModel.LAYER, MotherHenModel::createBodyLayer);
        event.registerLayerDefinition(RollingNestModel.LAYER, RollingNestModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void onRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntities.POLLOREX.get(), PollorexRenderer::new);
        event.registerEntityRenderer(ModEntities.SENTINEL_CHICKEN.get(), SentinelChickenRenderer::new);
        // GoldenSentinelChickenEntity extends SentinelChickenEntity, so the golden type can reuse
        // the same renderer class.
        event.registerEntityRenderer(ModEntities.GOLDEN_SENTINEL_CHICKEN.get(), SentinelChickenRenderer::new);
        event.registerEntityRenderer(ModEntities.ROLLING_NEST.get(), RollingNestRenderer::new);

        // GiantChickRenderer also takes scale × 0.22 as the shadow radius: 10.5 gives 2.31 and the
        // minion's 1.07 gives about 0.24. The mother hen's 13.5, close to 10.5 × 10.1 / 7.9 ≈
        // 13.4, gives 2.97.
        event.registerEntityRenderer(ModEntities.GIANT_CHICK.get(), giantChick("giant_chick", 10.5f));
        event.registerEntityRenderer(ModEntities.SHADOW_GIANT_CHICK.get(), giantChick("shadow_giant_chick", 10.5f));
        event.registerEntityRenderer(ModEntities.LIGHT_GIANT_CHICK.get(), giantChick("light_giant_chick", 10.5f));
        event.registerEntityRenderer(ModEntities.SHADOW_CHICK_MINION.get(), giantChick("shadow_chick_minion", 1.07f));
        // The hen's hitbox is 10.1 blocks tall against the giant chicks' 7.9.
        event.registerEntityRenderer(ModEntities.MOTHER_HEN.get(), ctx -> new GiantChickRenderer(ctx,
                new MotherHenModel(ctx.m_174023_(MotherHenModel.LAYER)), "mother_hen", 13.5f));

        // LightChickenEntity and GoldenChickenEntity extend Chicken, which is what lets the
        // vanilla ChickenRenderer draw them.
        event.registerEntityRenderer(ModEntities.LIGHT_CHICKEN.get(), ChickenRenderer::new);
        event.registerEntityRenderer(ModEntities.GOLDEN_CHICKEN.get(), ChickenRenderer::new);
        event.registerEntityRenderer(ModEntities.SHADOW_CHICKEN.get(), ChickenRenderer::new);
        event.registerEntityRenderer(ModEntities.ROOSTER.get(), ChickenRenderer::new);

        // The first commit gives these no model yet.
        event.registerEntityRenderer(ModEntities.RAID_CHICKEN.get(), NoopRenderer::new);
        // NoopRenderer draws nothing, so these types stay invisible while still each having a
        // renderer.
        event.registerEntityRenderer(ModEntities.LIGHT_ORB.get(), NoopRenderer::new);
        event.registerEntityRenderer(ModEntities.POULTRY_MERCHANT.get(), NoopRenderer::new);
        event.registerEntityRenderer(ModEntities.ALCHEMIST.get(), NoopRenderer::new);

        // ThrownItemRenderer draws each projectile as its item: for CannonEggEntity and the egg
        // bombs this is ModItems.EXPLOSIVE_EGG, returned from m_7881_.
        event.registerEntityRenderer(ModEntities.POLLOREX_SPIT.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(ModEntities.GOLDEN_BOLT.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(ModEntities.LIGHT_BOLT.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(ModEntities.EGG_BOMB.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(ModEntities.SHADOW_EGG_BOMB.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(ModEntities.LIGHT_EGG_BOMB.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(ModEntities.CANNON_EGG.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(ModEntities.SHADOW_FEATHER.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(ModEntities.STEEL_FEATHER.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(ModEntities.THROWN_SPECIAL_EGG.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(ModEntities.RAIN_EGG.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(ModEntities.EGG_SLASH.get(), ThrownItemRenderer::new);
    }

    // Scale 10.5 fits the 0.75-block chick layout to the 7.9-block hitbox, 1.07 to the minion's 0.8.
    private static EntityRendererProvider<GiantChickEntity> giantChick(String texture, float scale) {
        // Each call bakes a fresh GiantChickModel from the layer. The name picks the texture, so
        // "shadow_giant_chick" resolves to pollitogigante:textures/entity/shadow_giant_chick.png.
        return ctx -> new GiantChickRenderer(ctx, new GiantChickModel(ctx.m_174023_(GiantChickModel.LAYER)), texture, scale);
    }
}
