/*
 * Drives the Example harness's renderers and models against a ClientLevel and checks what they
 * draw. render() passes a buffer callback that records each requested texture path and asserts
 * that the file exists, so tests compare ordered texture lists. The model tests build each model
 * from its own body layer, call m_6973_ with fixed arguments, and check part rotations, offsets
 * and visibility against values derived from the entity's blended state.
 */
package com.example.pollitogigante.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import com.example.pollitogigante.entity.MotherHenEntity;
import com.example.pollitogigante.entity.PollorexEntity;
import com.example.pollitogigante.entity.RollingNestEntity;
import com.example.pollitogigante.entity.SentinelChickenEntity;
import com.example.pollitogigante.registry.ModEntities;
import com.mojang.blaze3d.vertex.PoseStack;
import example.Example;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ClientRenderTest {
    /**
     * Shared by all tests, although each test creates its own entities from it.
     */
    static final ClientLevel LEVEL = new ClientLevel();
    /**
     * Degrees-to-radians factor for the yaw assertions; for example, 50f * DEG is about 0.8727.
     */
    static final float DEG = (float) Math.PI / 180f;

    /**
     * Every test runs after Example.load() has completed once.
     */
    @BeforeAll
    static void load() throws Exception {
        Example.load();
    }

    /** Renders through the example's renderer; answers the textures asked for, each of which must exist. */
    @SuppressWarnings("unchecked")
    static <T extends Entity> List<String> render(T entity, PoseStack pose) {
        List<String> seen = new ArrayList<>();
        ((EntityRenderer<T>) Example.RENDERERS.get(entity.m_6095_())).m_7392_(entity, 0f, 0.5f, pose, type -> {
            String path = type.texture.m_135815_();
            // Each texture must exist on the test classpath under /assets/pollitogigante/, so a
            // renderer naming a missing file fails here.
            assertNotNull(ClientRenderTest.class.getResource("/assets/pollitogigante/" + path), path);
            // Drops the 16-character textures/entity/ prefix, so textures/entity/rolling_nest.png
            // is recorded as rolling_nest.png, in request order.
            seen.add(path.substring("textures/entity/".length()));
            // Returning null gives the renderer no vertex consumer, so only the textures it asks
            // for are observed.
            return null;
        }, 0);
        return seen;
    }

    @Test
    void everyTypeGetsARendererThatTheExampleCreates() {
        int types = 0;
        for (ResourceLocation id : ForgeRegistries.ENTITY_TYPES.getKeys()) {
            if (!id.m_135827_().equals("pollitogigante")) continue;
            assertNotNull(Example.RENDERERS.get(ForgeRegistries.ENTITY_TYPES.getValue(id)), id.toString());
            types++;
        }
        // 29 is the same count ModLoadTest checks, so every registered type needs a renderer.
        assertEquals(29, types);
        EntityRenderer<?> hen = Example.RENDERERS.get(ModEntities.MOTHER_HEN.get());
        // The mother hen uses the GiantChickRenderer class but carries a MotherHenModel.
        assertInstanceOf(MotherHenModel.class, ((GiantChickRenderer) hen).m_7200_());
        assertInstanceOf(ThrownItemRenderer.class, Example.RENDERERS.get(ModEntities.CANNON_EGG.get()));
        assertInstanceOf(ChickenRenderer.class, Example.RENDERERS.get(ModEntities.ROOSTER.get()));
        assertInstanceOf(NoopRenderer.class, Example.RENDERERS.get(ModEntities.ALCHEMIST.get()));
        // A shadow chick minion asks for exactly one texture and no layers.
        assertEquals(List.of("shadow_chick_minion.png"), render(ModEntities.SHADOW_CHICK_MINION.get().m_20615_(LEVEL), new PoseStack()));
        // A model whose part names are not in its layer fails when it is created.
        assertThrows(NoSuchElementException.class, () -> new MotherHenModel(GiantChickModel.createBodyLayer().m_171564_()));
    }

    @Test
    void pollorexPicksWildOrTameAndHarnessOnlyWhenTamed() {
        PollorexEntity rex = ModEntities.POLLOREX.get().m_20615_(LEVEL);
        assertEquals(List.of("pollorex_wild.png"), render(rex, new PoseStack()));
        // Before m_7105_(true) only the wild skin is requested; afterwards the tame skin comes
        // first, followed by the harness.
        rex.m_7105_(true);
        assertEquals(List.of("pollorex_tame.png", "pollorex_harness.png"), render(rex, new PoseStack()));
    }

    @Test
    void sentinelAsksForArmourAndSaddleOnlyWhenSetAndHalvesABaby() {
        SentinelChickenEntity chicken = ModEntities.SENTINEL_CHICKEN.get().m_20615_(LEVEL);
        PoseStack pose = new PoseStack();
        assertEquals(List.of("sentinel_chicken.png"), render(chicken, pose));
        // An adult render scales y by 2.4.
        assertEquals(2.4f, pose.scale[1], 1e-6);
        CompoundTag tag = new CompoundTag();
        tag.m_128379_("Armored", true);
        // m_20258_ reaches m_7378_, which calls setArmored and setSaddled from the tag.
        chicken.m_20258_(tag);
        assertEquals(List.of("sentinel_chicken.png", "sentinel_obsidian_armor.png"), render(chicken, new PoseStack()));
        // The same tag is reused, so this load sets both Armored and Saddled to true.
        tag.m_128379_("Saddled", true);
        chicken.m_20258_(tag);
        // m_6863_(true) comes after loading. A tag can set Saddled where m_6071_'s m_6162_ check
        // would refuse the saddle.
        chicken.m_6863_(true);
        pose = new PoseStack();
        assertEquals(List.of("sentinel_chicken.png", "sentinel_obsidian_armor.png", "sentinel_saddle.png"), render(chicken, pose));
        // 1.2 is half of the adult 2.4, read from a fresh PoseStack so earlier renders add
        // nothing.
        assertEquals(1.2f, pose.scale[1], 1e-6);
    }

    @Test
    void pollorexSitsLowerWithFoldedLegsAndClampsHeadYaw() {
        PollorexEntity rex = ModEntities.POLLOREX.get().m_20615_(LEVEL);
        // Two client ticks with the 30% easing that the sentinel also uses take sit from 0 to 0.3
        // to 0.51, and the half-tick blend gives 0.405.
        rex.m_21837_(true);
        rex.m_8119_();
        rex.m_8119_();
        // s is the smoothstep of sit, about 0.359 for 0.405, and it scales every pose offset
        // below.
        float sit = rex.getSitAmount(0.5f), s = sit * sit * (3f - 2f * sit);
        assertEquals(0.405f, sit, 1e-5);
        PollorexModel model = new PollorexModel(PollorexModel.createBodyLayer().m_171564_());
        ModelPart base = model.m_142109_().m_171324_("base"), neck = base.m_171324_("body").m_171324_("neck");
        ModelPart thigh = base.m_171324_("left_thigh");
        // The age argument carries the same 0.5 past f_19797_ as getSitAmount(0.5f). A netHeadYaw
        // of 80 is clamped to 50°, split 40% to the neck (20°) and 60% to the head (30°).
        model.m_6973_(rex, 0f, 0f, rex.f_19797_ + 0.5f, 80f, 0f);
        // The base offset grows from 24 by 9 times s, about 27.23 here.
        assertEquals(24f + 9f * s, base.f_104201_, 1e-4);
        assertEquals(-1.3089969f * s, thigh.f_104203_, 1e-5);
        assertEquals(2.0943952f * s, thigh.m_171324_("left_shin").f_104203_, 1e-5);
        assertEquals(50f * DEG * 0.4f, neck.f_104204_, 1e-5);
        assertEquals(50f * DEG * 0.6f, neck.m_171324_("head").f_104204_, 1e-5);
        // Each frame starts from the layer pose: nothing piles up.
        model.m_6973_(rex, 0f, 0f, rex.f_19797_ + 0.5f, -30f, 0f);
        assertEquals(24f + 9f * s, base.f_104201_, 1e-4);
        assertEquals(-30f * DEG * 0.4f, neck.f_104204_, 1e-5);
    }

    @Test
    void rollingNestBlendsWheelAngleAndShowsItsChests() {
        RollingNestEntity nest = ModEntities.ROLLING_NEST.get().m_20615_(LEVEL);
        RollingNestModel model = new RollingNestModel(RollingNestModel.createBodyLayer().m_171564_());
        ModelPart base = model.m_142109_().m_171324_("base");
        // With wheelRotO 1.0, wheelRot 1.4 and an age 0.25 past f_19797_, the blend is 1.0 + 0.4 ×
        // 0.25 = 1.1, the expected wheel_br angle.
        nest.wheelRotO = 1.0f;
        nest.wheelRot = 1.4f;
        for (int chests = 0; chests <= 2; chests++) {
            CompoundTag tag = new CompoundTag();
            // Chests 0, 1 and 2 are loaded in turn: chest_left shows from 1, chest_right from 2,
            // and the wheel blend must stay 1.1 throughout.
            tag.m_128405_("Chests", chests);
            nest.m_20258_(tag);
            model.m_6973_(nest, 0f, 0f, nest.f_19797_ + 0.25f, 0f, 0f);
            assertEquals(1.1f, base.m_171324_("wheel_br").f_104203_, 1e-5);
            assertEquals(chests >= 1, base.m_171324_("chest_left").f_104207_);
            assertEquals(chests >= 2, base.m_171324_("chest_right").f_104207_);
        }
        assertEquals(List.of("rolling_nest.png"), render(nest, new PoseStack()));
    }

    @Test
    void motherHenBuildsFromItsLayerAndSwaysTheCrestOnTheChickPose() {
        MotherHenEntity hen = ModEntities.MOTHER_HEN.get().m_20615_(LEVEL);
        MotherHenModel model = new MotherHenModel(MotherHenModel.createBodyLayer().m_171564_());
        GiantChickModel chick = new GiantChickModel(GiantChickModel.createBodyLayer().m_171564_());
        // Starting quakeAnim at tick 0 gives the hen model a running ability animation while its
        // shared parts are compared.
        hen.quakeAnim.m_216977_(0);
        // Two identical frames are rendered. The wings and legs must equal GiantChickModel's
        // output for the same arguments, and the crest must be Mth.m_14031_(20 × 0.15) × 0.05 both
        // times.
        for (int frame = 0; frame < 2; frame++) {
            model.m_6973_(hen, 0.6f, 0.5f, 20f, 0f, 0f);
            chick.m_6973_(hen, 0.6f, 0.5f, 20f, 0f, 0f);
            ModelPart body = model.m_142109_().m_171324_("base").m_171324_("body");
            ModelPart chickBody = chick.m_142109_().m_171324_("base").m_171324_("body");
            assertEquals(chickBody.m_171324_("left_wing").f_104205_, body.m_171324_("left_wing").f_104205_, 1e-6);
            assertEquals(chick.leftLeg.f_104203_, model.leftLeg.f_104203_, 1e-6);
            assertEquals(Mth.m_14031_(20f * 0.15f) * 0.05f, body.m_171324_("crest").f_104203_, 1e-6);
        }
        // Started at 0 and updated at age 20, 20 ticks at 50 ms each give 1000. The second frame,
        // at the same age, adds nothing.
        assertEquals(1000L, hen.quakeAnim.m_216981_());
    }
}
