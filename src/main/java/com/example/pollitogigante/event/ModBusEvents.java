/*
 * Registers attribute sets and spawn placement rules for the mod's entity types through two static
 * handlers on the Forge mod event bus. Forge finds the handlers through the class annotation and
 * calls each one once, when it fires the matching event during loading. The attribute handler
 * covers sixteen entity types. Most types build their own attributes, while four reuse the vanilla
 * Chicken attributes. The placement handler gives natural-spawn rules only to the sentinel chicken
 * and the rooster.
 */
package com.example.pollitogigante.event;

import com.example.pollitogigante.entity.AlchemistEntity;
import com.example.pollitogigante.entity.GiantChickEntity;
import com.example.pollitogigante.entity.GoldenSentinelChickenEntity;
import com.example.pollitogigante.entity.LightGiantChickEntity;
import com.example.pollitogigante.entity.LightOrbEntity;
import com.example.pollitogigante.entity.MotherHenEntity;
import com.example.pollitogigante.entity.PollorexEntity;
import com.example.pollitogigante.entity.PoultryMerchantEntity;
import com.example.pollitogigante.entity.RaidChickenEntity;
import com.example.pollitogigante.entity.SentinelChickenEntity;
import com.example.pollitogigante.entity.ShadowChickMinionEntity;
import com.example.pollitogigante.entity.ShadowGiantChickEntity;
import com.example.pollitogigante.registry.ModEntities;

import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Both event types are delivered on the MOD bus rather than the game bus, so this bus setting must
 * stay MOD for the handlers to be called.
 */
@Mod.EventBusSubscriber(modid = "pollitogigante", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModBusEvents {

    /**
     * Each put pairs an entity type with a finished attribute set; a type left out of this list
     * gets no attributes from this handler.
     */
    @SubscribeEvent
    public static void onAttributes(EntityAttributeCreationEvent event) {
        event.put(ModEntities.GIANT_CHICK.get(), GiantChickEntity.createAttributes().m_22265_());
        event.put(ModEntities.SHADOW_GIANT_CHICK.get(), ShadowGiantChickEntity.createAttributes().m_22265_());
        // Shadow, light and golden chickens and the rooster all reuse the vanilla Chicken
        // attribute builder instead of a class of their own.
        event.put(ModEntities.SHADOW_CHICKEN.get(), Chicken.m_28263_().m_22265_());
        event.put(ModEntities.SHADOW_CHICK_MINION.get(), ShadowChickMinionEntity.createAttributes().m_22265_());
        event.put(ModEntities.LIGHT_GIANT_CHICK.get(), LightGiantChickEntity.createAttributes().m_22265_());
        event.put(ModEntities.LIGHT_CHICKEN.get(), Chicken.m_28263_().m_22265_());
        event.put(ModEntities.GOLDEN_CHICKEN.get(), Chicken.m_28263_().m_22265_());
        event.put(ModEntities.GOLDEN_SENTINEL_CHICKEN.get(), GoldenSentinelChickenEntity.createAttributes().m_22265_());
        event.put(ModEntities.LIGHT_ORB.get(), LightOrbEntity.createAttributes().m_22265_());
        event.put(ModEntities.RAID_CHICKEN.get(), RaidChickenEntity.createAttributes().m_22265_());
        event.put(ModEntities.SENTINEL_CHICKEN.get(), SentinelChickenEntity.createAttributes().m_22265_());
        event.put(ModEntities.POULTRY_MERCHANT.get(), PoultryMerchantEntity.createAttributes().m_22265_());
        event.put(ModEntities.ALCHEMIST.get(), AlchemistEntity.createAttributes().m_22265_());
        event.put(ModEntities.POLLOREX.get(), PollorexEntity.createAttributes().m_22265_());
        event.put(ModEntities.ROOSTER.get(), Chicken.m_28263_().m_22265_());
        event.put(ModEntities.MOTHER_HEN.get(), MotherHenEntity.createAttributes().m_22265_());
    }

    /**
     * Any type not registered here keeps whatever placement rules it already has.
     */
    @SubscribeEvent
    public static void onSpawnPlacements(SpawnPlacementRegisterEvent event) {
        // Sentinel chickens spawn on solid ground at a height taken from the heightmap that
        // ignores leaves, and must pass the Animal spawn check; REPLACE overrides any placement
        // already registered for this type.
        event.register(
                ModEntities.SENTINEL_CHICKEN.get(),
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                Animal::m_218104_,
                SpawnPlacementRegisterEvent.Operation.REPLACE
        );
        // The rooster uses exactly the same placement rules as the sentinel chicken.
        event.register(
                ModEntities.ROOSTER.get(),
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                Animal::m_218104_,
                SpawnPlacementRegisterEvent.Operation.REPLACE
        );
    }
}
