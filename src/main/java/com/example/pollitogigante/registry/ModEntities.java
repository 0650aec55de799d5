/*
 * Declares the entity types of the "pollitogigante" namespace through one Forge DeferredRegister,
 * each held as a static RegistryObject built from a supplier lambda. The lambdas run only when the
 * register handles the entity-type registry event, so loading this class builds no EntityType.
 * Other code reads the types through these static fields once registration has happened. Each
 * builder chain starts from a constructor reference and a MobCategory, applies number settings and
 * ends with the full namespaced id string.
 */
package com.example.pollitogigante.registry;

import com.example.pollitogigante.entity.AlchemistEntity;
import com.example.pollitogigante.entity.CannonEggEntity;
import com.example.pollitogigante.entity.EggBombEntity;
import com.example.pollitogigante.entity.EggSlashEntity;
import com.example.pollitogigante.entity.GiantChickEntity;
import com.example.pollitogigante.entity.GoldenBoltEntity;
import com.example.pollitogigante.entity.GoldenChickenEntity;
import com.example.pollitogigante.entity.GoldenSentinelChickenEntity;
import com.example.pollitogigante.entity.LightBoltEntity;
import com.example.pollitogigante.entity.LightChickenEntity;
import com.example.pollitogigante.entity.LightEggBombEntity;
import com.example.pollitogigante.entity.LightGiantChickEntity;
import com.example.pollitogigante.entity.LightOrbEntity;
import com.example.pollitogigante.entity.MotherHenEntity;
import com.example.pollitogigante.entity.PollorexEntity;
import com.example.pollitogigante.entity.PollorexSpitEntity;
import com.example.pollitogigante.entity.PoultryMerchantEntity;
import com.example.pollitogigante.entity.RaidChickenEntity;
import com.example.pollitogigante.entity.RainEggEntity;
import com.example.pollitogigante.entity.RollingNestEntity;
import com.example.pollitogigante.entity.RoosterEntity;
import com.example.pollitogigante.entity.SentinelChickenEntity;
import com.example.pollitogigante.entity.ShadowChickMinionEntity;
import com.example.pollitogigante.entity.ShadowChickenEntity;
import com.example.pollitogigante.entity.ShadowEggBombEntity;
import com.example.pollitogigante.entity.ShadowFeatherEntity;
import com.example.pollitogigante.entity.ShadowGiantChickEntity;
import com.example.pollitogigante.entity.SteelFeatherEntity;
import com.example.pollitogigante.entity.ThrownSpecialEggEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static registry fields and has no instance state. Field initializers run in
 * declaration order, so ENTITIES exists before any register call below uses it.
 */
public class ModEntities {
    /**
     * Bound to the entity-type registry under the namespace "pollitogigante". Its entries reach
     * the game only once this register is attached to the mod event bus. Each registered name must
     * be unique within it and should match the path of the id string at the end of its chain, so
     * "giant_chick" pairs with "pollitogigante:giant_chick".
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "pollitogigante");

    /**
     * Sets the pattern the two other giant variants copy: the float pair 4.6f, 7.9f and the
     * integer 16. Unlike them it has no m_20719_ call, and each of the three keeps its own copy of
     * the numbers, so changing one leaves the others as they are.
     */
    public static final RegistryObject<EntityType<GiantChickEntity>> GIANT_CHICK = ENTITIES.register("giant_chick",
        () -> EntityType.Builder.m_20704_(GiantChickEntity::new, MobCategory.MONSTER)
            .m_20699_(4.6f, 7.9f)
            .m_20702_(16)
            .m_20712_("pollitogigante:giant_chick"));

    /**
     * Same chain as GIANT_CHICK apart from the extra m_20719_ call, the constructor reference and
     * the id string.
     */
    public static final RegistryObject<EntityType<ShadowGiantChickEntity>> SHADOW_GIANT_CHICK = ENTITIES.register("shadow_giant_chick",
        () -> EntityType.Builder.m_20704_(ShadowGiantChickEntity::new, MobCategory.MONSTER)
            .m_20699_(4.6f, 7.9f)
            .m_20702_(16)
            .m_20719_()
            .m_20712_("pollitogigante:shadow_giant_chick"));

    /**
     * Same chain as SHADOW_GIANT_CHICK, including m_20719_, differing only in constructor
     * reference and id string.
     */
    public static final RegistryObject<EntityType<LightGiantChickEntity>> LIGHT_GIANT_CHICK = ENTITIES.register("light_giant_chick",
        () -> EntityType.Builder.m_20704_(LightGiantChickEntity::new, MobCategory.MONSTER)
            .m_20699_(4.6f, 7.9f)
            .m_20702_(16)
            .m_20719_()
            .m_20712_("pollitogigante:light_giant_chick"));

    /**
     * LIGHT_CHICKEN, GOLDEN_CHICKEN, SHADOW_CHICKEN, ROOSTER and RAID_CHICKEN all use 0.4f, 0.7f
     * and 10. Apart from constructor and id, RAID_CHICKEN differs from the rest only in its
     * MONSTER category.
     */
    public static final RegistryObject<EntityType<LightChickenEntity>> LIGHT_CHICKEN = ENTITIES.register("light_chicken",
        () -> EntityType.Builder.m_20704_(LightChickenEntity::new, MobCategory.CREATURE)
            .m_20699_(0.4f, 0.7f)
            .m_20702_(10)
            .m_20712_("pollitogigante:light_chicken"));

    public static final RegistryObject<EntityType<GoldenChickenEntity>> GOLDEN_CHICKEN = ENTITIES.register("golden_chicken",
        () -> EntityType.Builder.m_20704_(GoldenChickenEntity::new, MobCategory.CREATURE)
            .m_20699_(0.4f, 0.7f)
            .m_20702_(10)
            .m_20712_("pollitogigante:golden_chicken"));

    /**
     * The explicit type argument before m_20704_ fixes the builder's generic type to
     * GoldenBoltEntity, so the built EntityType matches the field's declared type. Every entry
     * written with such a type argument also calls m_20717_, here with 2, and no entry without one
     * calls it.
     */
    public static final RegistryObject<EntityType<GoldenBoltEntity>> GOLDEN_BOLT = ENTITIES.register("golden_bolt",
        () -> EntityType.Builder.<GoldenBoltEntity>m_20704_(GoldenBoltEntity::new, MobCategory.MISC)
            .m_20699_(0.3f, 0.3f)
            .m_20702_(8)
            .m_20717_(2)
            .m_20712_("pollitogigante:golden_bolt"));

    /**
     * One of four entries that call m_20719_, alongside SHADOW_GIANT_CHICK, LIGHT_GIANT_CHICK and
     * MOTHER_HEN. It has no explicit type argument and therefore no m_20717_ call, even though its
     * 0.6f pair matches the egg bomb entries.
     */
    public static final RegistryObject<EntityType<LightOrbEntity>> LIGHT_ORB = ENTITIES.register("light_orb",
        () -> EntityType.Builder.m_20704_(LightOrbEntity::new, MobCategory.MONSTER)
            .m_20699_(0.6f, 0.6f)
            .m_20702_(10)
            .m_20719_()
            .m_20712_("pollitogigante:light_orb"));

    public static final RegistryObject<EntityType<RaidChickenEntity>> RAID_CHICKEN = ENTITIES.register("raid_chicken",
        () -> EntityType.Builder.m_20704_(RaidChickenEntity::new, MobCategory.MONSTER)
            .m_20699_(0.4f, 0.7f)
            .m_20702_(10)
            .m_20712_("pollitogigante:raid_chicken"));

    /**
     * SENTINEL_CHICKEN and GOLDEN_SENTINEL_CHICKEN share the 1.0f, 1.8f pair and 10, and differ
     * only in constructor reference and id string.
     */
    public static final RegistryObject<EntityType<SentinelChickenEntity>> SENTINEL_CHICKEN = ENTITIES.register("sentinel_chicken",
        () -> EntityType.Builder.m_20704_(SentinelChickenEntity::new, MobCategory.CREATURE)
            .m_20699_(1.0f, 1.8f)
            .m_20702_(10)
            .m_20712_("pollitogigante:sentinel_chicken"));

    public static final RegistryObject<EntityType<GoldenSentinelChickenEntity>> GOLDEN_SENTINEL_CHICKEN = ENTITIES.register("golden_sentinel_chicken",
        () -> EntityType.Builder.m_20704_(GoldenSentinelChickenEntity::new, MobCategory.CREATURE)
            .m_20699_(1.0f, 1.8f)
            .m_20702_(10)
            .m_20712_("pollitogigante:golden_sentinel_chicken"));

    /**
     * POULTRY_MERCHANT and ALCHEMIST share 0.6f, 1.95f and 10 under MISC. Together with
     * ROLLING_NEST they are the MISC entries without an explicit type argument, so none of them
     * calls m_20717_.
     */
    public static final RegistryObject<EntityType<PoultryMerchantEntity>> POULTRY_MERCHANT = ENTITIES.register("poultry_merchant",
        () -> EntityType.Builder.m_20704_(PoultryMerchantEntity::new, MobCategory.MISC)
            .m_20699_(0.6f, 1.95f)
            .m_20702_(10)
            .m_20712_("pollitogigante:poultry_merchant"));

    public static final RegistryObject<EntityType<AlchemistEntity>> ALCHEMIST = ENTITIES.register("alchemist",
        () -> EntityType.Builder.m_20704_(AlchemistEntity::new, MobCategory.MISC)
            .m_20699_(0.6f, 1.95f)
            .m_20702_(10)
            .m_20712_("pollitogigante:alchemist"));

    public static final RegistryObject<EntityType<ShadowChickenEntity>> SHADOW_CHICKEN = ENTITIES.register("shadow_chicken",
        () -> EntityType.Builder.m_20704_(ShadowChickenEntity::new, MobCategory.CREATURE)
            .m_20699_(0.4f, 0.7f)
            .m_20702_(10)
            .m_20712_("pollitogigante:shadow_chicken"));

    /**
     * The only entry using the 0.45f, 0.8f pair; it shares the integer 10 with the small chicken
     * entries but is registered as MONSTER.
     */
    public static final RegistryObject<EntityType<ShadowChickMinionEntity>> SHADOW_CHICK_MINION = ENTITIES.register("shadow_chick_minion",
        () -> EntityType.Builder.m_20704_(ShadowChickMinionEntity::new, MobCategory.MONSTER)
            .m_20699_(0.45f, 0.8f)
            .m_20702_(10)
            .m_20712_("pollitogigante:shadow_chick_minion"));

    /**
     * EGG_BOMB, SHADOW_EGG_BOMB and LIGHT_EGG_BOMB use the same numbers, 0.6f, 0.6f, 8 and 10. A
     * change meant for all three has to be repeated in each chain.
     */
    public static final RegistryObject<EntityType<EggBombEntity>> EGG_BOMB = ENTITIES.register("egg_bomb",
        () -> EntityType.Builder.<EggBombEntity>m_20704_(EggBombEntity::new, MobCategory.MISC)
            .m_20699_(0.6f, 0.6f)
            .m_20702_(8)
            .m_20717_(10)
            .m_20712_("pollitogigante:egg_bomb"));

    public static final RegistryObject<EntityType<ShadowEggBombEntity>> SHADOW_EGG_BOMB = ENTITIES.register("shadow_egg_bomb",
        () -> EntityType.Builder.<ShadowEggBombEntity>m_20704_(ShadowEggBombEntity::new, MobCategory.MISC)
            .m_20699_(0.6f, 0.6f)
            .m_20702_(8)
            .m_20717_(10)
            .m_20712_("pollitogigante:shadow_egg_bomb"));

    /**
     * CANNON_EGG, SHADOW_FEATHER and STEEL_FEATHER share 0.4f, 0.4f, 8 and 2. GOLDEN_BOLT and
     * LIGHT_BOLT use the same integers with a 0.3f pair.
     */
    public static final RegistryObject<EntityType<CannonEggEntity>> CANNON_EGG = ENTITIES.register("cannon_egg",
        () -> EntityType.Builder.<CannonEggEntity>m_20704_(CannonEggEntity::new, MobCategory.MISC)
            .m_20699_(0.4f, 0.4f)
            .m_20702_(8)
            .m_20717_(2)
            .m_20712_("pollitogigante:cannon_egg"));

    public static final RegistryObject<EntityType<LightEggBombEntity>> LIGHT_EGG_BOMB = ENTITIES.register("light_egg_bomb",
        () -> EntityType.Builder.<LightEggBombEntity>m_20704_(LightEggBombEntity::new, MobCategory.MISC)
            .m_20699_(0.6f, 0.6f)
            .m_20702_(8)
            .m_20717_(10)
            .m_20712_("pollitogigante:light_egg_bomb"));

    public static final RegistryObject<EntityType<LightBoltEntity>> LIGHT_BOLT = ENTITIES.register("light_bolt",
        () -> EntityType.Builder.<LightBoltEntity>m_20704_(LightBoltEntity::new, MobCategory.MISC)
            .m_20699_(0.3f, 0.3f)
            .m_20702_(8)
            .m_20717_(2)
            .m_20712_("pollitogigante:light_bolt"));

    public static final RegistryObject<EntityType<ShadowFeatherEntity>> SHADOW_FEATHER = ENTITIES.register("shadow_feather",
        () -> EntityType.Builder.<ShadowFeatherEntity>m_20704_(ShadowFeatherEntity::new, MobCategory.MISC)
            .m_20699_(0.4f, 0.4f)
            .m_20702_(8)
            .m_20717_(2)
            .m_20712_("pollitogigante:shadow_feather"));

    /**
     * Has the largest float pair in the register, 5.9f and 10.1f. It also uses the integer 16,
     * otherwise found only on the giant variants, and calls m_20719_.
     */
    public static final RegistryObject<EntityType<MotherHenEntity>> MOTHER_HEN = ENTITIES.register("mother_hen",
        () -> EntityType.Builder.m_20704_(MotherHenEntity::new, MobCategory.MONSTER)
            .m_20699_(5.9f, 10.1f)
            .m_20702_(16)
            .m_20719_()
            .m_20712_("pollitogigante:mother_hen"));

    /**
     * Uses 12 as its first integer, a value no other entry uses. That sits between the 10 of most
     * smaller entries and the 16 of the largest monsters.
     */
    public static final RegistryObject<EntityType<PollorexEntity>> POLLOREX = ENTITIES.register("pollorex",
        () -> EntityType.Builder.m_20704_(PollorexEntity::new, MobCategory.CREATURE)
            .m_20699_(2.4f, 3.4f)
            .m_20702_(12)
            .m_20712_("pollitogigante:pollorex"));

    public static final RegistryObject<EntityType<RoosterEntity>> ROOSTER = ENTITIES.register("rooster",
        () -> EntityType.Builder.m_20704_(RoosterEntity::new, MobCategory.CREATURE)
            .m_20699_(0.4f, 0.7f)
            .m_20702_(10)
            .m_20712_("pollitogigante:rooster"));

    /**
     * The only entry whose first float exceeds its second, 1.6f against 1.0f.
     */
    public static final RegistryObject<EntityType<RollingNestEntity>> ROLLING_NEST = ENTITIES.register("rolling_nest",
        () -> EntityType.Builder.m_20704_(RollingNestEntity::new, MobCategory.MISC)
            .m_20699_(1.6f, 1.0f)
            .m_20702_(10)
            .m_20712_("pollitogigante:rolling_nest"));

    /**
     * Uses the same integers, 8 and 2, as the bolt and feather entries, but with the 0.6f pair of
     * the egg bombs.
     */
    public static final RegistryObject<EntityType<PollorexSpitEntity>> POLLOREX_SPIT = ENTITIES.register("pollorex_spit",
        () -> EntityType.Builder.<PollorexSpitEntity>m_20704_(PollorexSpitEntity::new, MobCategory.MISC)
            .m_20699_(0.6f, 0.6f)
            .m_20702_(8)
            .m_20717_(2)
            .m_20712_("pollitogigante:pollorex_spit"));

    // ===== Huevos especiales lanzables =====
    public static final RegistryObject<EntityType<ThrownSpecialEggEntity>> THROWN_SPECIAL_EGG = ENTITIES.register("thrown_special_egg",
        () -> EntityType.Builder.<ThrownSpecialEggEntity>m_20704_(ThrownSpecialEggEntity::new, MobCategory.MISC)
            .m_20699_(0.25f, 0.25f)
            .m_20702_(4)
            .m_20717_(10)
            .m_20712_("pollitogigante:thrown_special_egg"));

    /**
     * Shares the 0.25f pair with THROWN_SPECIAL_EGG, but its integers are 6 and 5 where that entry
     * uses 4 and 10.
     */
    public static final RegistryObject<EntityType<RainEggEntity>> RAIN_EGG = ENTITIES.register("rain_egg",
        () -> EntityType.Builder.<RainEggEntity>m_20704_(RainEggEntity::new, MobCategory.MISC)
            .m_20699_(0.25f, 0.25f)
            .m_20702_(6)
            .m_20717_(5)
            .m_20712_("pollitogigante:rain_egg"));

    /**
     * Same numbers as SHADOW_FEATHER and CANNON_EGG, differing only in constructor reference and
     * id string.
     */
    public static final RegistryObject<EntityType<SteelFeatherEntity>> STEEL_FEATHER = ENTITIES.register("steel_feather",
        () -> EntityType.Builder.<SteelFeatherEntity>m_20704_(SteelFeatherEntity::new, MobCategory.MISC)
            .m_20699_(0.4f, 0.4f)
            .m_20702_(8)
            .m_20717_(2)
            .m_20712_("pollitogigante:steel_feather"));

    /**
     * Passes the smallest m_20717_ value in the register, 1. Its float pair is uneven, 1.2f
     * against 0.5f, unlike the square pairs of the other entries with type arguments.
     */
    public static final RegistryObject<EntityType<EggSlashEntity>> EGG_SLASH = ENTITIES.register("egg_slash",
        () -> EntityType.Builder.<EggSlashEntity>m_20704_(EggSlashEntity::new, MobCategory.MISC)
            .m_20699_(1.2f, 0.5f)
            .m_20702_(8)
            .m_20717_(1)
            .m_20712_("pollitogigante:egg_slash"));
}
