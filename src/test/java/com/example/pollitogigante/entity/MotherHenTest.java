/*
 * Drives a mother hen boss in a test server level against a player ten blocks away and checks each
 * of its five abilities and its steel feather projectile. setUp places the hen at the origin and
 * the player at x 10, both on the ground, then makes the hen pick its target at once. next ticks
 * the hen until exactly one new entity event is broadcast and replays that event on a fresh
 * client-side hen to see which animation state it starts. Because the shared counter used advances
 * on every call, use(k) walks the abilities in the fixed order steel storm, quake, brood call,
 * incubate, scream.
 */
package com.example.pollitogigante.entity;

import static org.junit.jupiter.api.Assertions.*;

import com.example.pollitogigante.registry.ModEntities;
import example.Example;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.*;

class MotherHenTest {
    ServerLevel level = new ServerLevel();
    MotherHenEntity hen;
    Player player;
    /**
     * Counts broadcasts checked so far; modulo 5 it is the index of the animation the next
     * broadcast must start, so use(k) always passes through indices 0 to k.
     */
    int used;

    @BeforeEach
    void setUp() throws Exception {
        Example.load();
        hen = at(ModEntities.MOTHER_HEN.get().m_20615_(level), 0, 0, true);
        player = at(new Player(level), 10, 0, true);
        target(hen);
    }

    static void target(Mob mob) {
        // For each entry in the mob's goal list, starts the wrapped goal when its check passes, so
        // a target is chosen now rather than over later ticks.
        mob.f_21346_.m_25386_().forEach(w -> { if (w.m_26015_().m_8036_()) w.m_26015_().m_8056_(); });
    }

    <T extends Entity> T at(T e, double x, double z, boolean ground) {
        // Adds the entity before positioning it at y 0 and setting its ground flag, then returns
        // the same entity so callers can keep the typed reference.
        level.m_7967_(e);
        e.m_6034_(x, 0, z);
        e.m_6853_(ground);
        return e;
    }

    void tick(int n) { for (int t = 0; t < n; t++) hen.m_8119_(); }

    // Next broadcast must start the state of the ability in turn.
    void next() {
        // Remembers the event count so that only this ability's broadcast is checked; at most 100
        // ticks are spent waiting for it.
        int n = level.entityEvents.size();
        for (int t = 0; t < 100 && level.entityEvents.size() == n; t++) hen.m_8119_();
        // Requires exactly one new event, so a tick that broadcasts two would fail here.
        assertEquals(n + 1, level.entityEvents.size());
        // For example the third call has used at 2 and expects the brood call animation.
        assertStarts(level.entityEvents.get(n).id(), used++ % 5);
    }

    void use(int k) { while (used <= k) next(); }

    static void assertStarts(byte id, int k) {
        // A hen on a new client level has no animation running, so only the decoded id can start
        // one; k of -1 expects none of the five to start.
        MotherHenEntity c = ModEntities.MOTHER_HEN.get().m_20615_(new ClientLevel());
        c.m_7822_(id);
        AnimationState[] s = {c.steelStormAnim, c.quakeAnim, c.broodCallAnim, c.incubateAnim, c.screamAnim};
        for (int j = 0; j < 5; j++) assertEquals(j == k, s[j].m_216984_());
    }

    @Test
    void steelStormShootsARingOutwardThatHitsTheTargetOnTheGround() {
        use(0);
        var fs = level.m_6443_(SteelFeatherEntity.class, hen.m_20191_().m_82400_(5), f -> true);
        assertTrue(fs.size() >= 8);
        // outward from 0,0
        fs.forEach(f -> assertTrue(f.m_19749_() == hen && f.m_20184_().f_82479_ * f.m_20185_() + f.m_20184_().f_82481_ * f.m_20189_() > 0));
        // Ticks each feather by hand until it is removed; 30 ticks let the ring reach the player
        // at x 10.
        for (int t = 0; t < 30; t++) fs.forEach(f -> { if (!f.m_213877_()) f.m_8119_(); });
        // The player losing health while the hen stays at 200 shows the feathers hit the target
        // but not their owner.
        assertTrue(player.m_21223_() < 20 && hen.m_21223_() == 200);
    }

    @Test
    void quakeHurtsAndLiftsGroundedOthersNear() {
        Player near = at(new Player(level), 4, 0, true);
        // A player the same distance away but off the ground is used to check that only grounded
        // entities are hit; the target at x 10 shows the reach ends before 10.
        Player flying = at(new Player(level), 0, 4, false);
        use(1);
        assertTrue(near.m_21223_() < 20 && near.m_20184_().f_82480_ > 0);
        assertTrue(player.m_21223_() == 20 && flying.m_21223_() == 20 && hen.m_21223_() == 200);
    }

    @Test
    void broodCallSpawnsMinionsAroundThatTargetThePlayer() {
        use(2);
        var cs = level.m_6443_(ShadowChickMinionEntity.class, hen.m_20191_().m_82400_(8), c -> true);
        assertTrue(cs.size() >= 2 && cs.stream().allMatch(c -> c.m_20270_(hen) > 3));
        cs.forEach(MotherHenTest::target);
        assertTrue(cs.stream().allMatch(c -> c.m_5448_() == player));
    }

    @Test
    void incubateHealsPartOfItsHealth() {
        // Half of the 200 maximum, so a heal that stops short of full can be seen.
        hen.m_21153_(100);
        use(3);
        assertTrue(hen.m_21223_() > 100 && hen.m_21223_() < 200);
    }

    @Test
    void screamSlowsAndWeakensNearPlayers() {
        // A second player at x 40 checks that the scream's reach ends before 40 blocks.
        Player far = at(new Player(level), 40, 0, true);
        use(4);
        assertTrue(player.m_21023_(MobEffects.f_19597_) && player.m_21023_(MobEffects.f_19613_));
        assertFalse(far.m_21023_(MobEffects.f_19597_));
    }

    @Test
    void abilitiesTakeTurnsOnlyWithALiveTargetInRange() {
        for (int k = 1; k <= 10; k++) {
            next();
            // The total is never cleared in this loop, so the count must equal k, meaning no extra
            // ability fired within 40 ticks of the last one.
            tick(40); // 2 s
            assertEquals(k, level.entityEvents.size());
        }
        // Id 6 must decode to none of the five ability animations.
        assertStarts((byte) 6, -1);
        level.entityEvents.clear();
        // Each of the next three cases gets 100 ticks: target out of range at x 20, target dead,
        // and no target at all; none may broadcast.
        player.m_6034_(20, 0, 0);
        tick(100);
        player.m_6034_(10, 0, 0);
        player.m_21153_(0);
        tick(100);
        hen.m_6710_(null);
        tick(100);
        assertTrue(level.entityEvents.isEmpty());
    }

    @Test
    void steelFeatherHurtsForItsOwnerAndAnyHitRemovesIt() {
        assertTrue(shoot(9, 1).m_213877_());
        assertTrue(player.m_21223_() < 20 && player.m_21188_() == hen);
        level.m_46597_(new BlockPos(-5, 0, 0), Blocks.f_50069_.m_49966_());
        assertTrue(shoot(-3.5, -1).m_213877_());
    }

    SteelFeatherEntity shoot(double x, double dx) {
        SteelFeatherEntity f = at(new SteelFeatherEntity(level, hen), x, 0, false);
        f.m_6686_(dx, 0, 0, 1.2F, 0);
        f.m_8119_();
        return f;
    }
}
