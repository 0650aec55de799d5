/*
 * Tests a tameable sentinel chicken: taming with seeds, owner-only armour, saddle, sitting and
 * mounting, steering, gliding falls, saving, and loading into a rolling nest. The static block
 * loads game data and registers a tame event handler before the instance fields create the level,
 * sentinel and player. While cancel is true the handler cancels taming, so a refused tame can be
 * checked. Most tests click the shared sentinel s as player p, while steering and gliding use a
 * client level.
 */
package com.example.pollitogigante.entity;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.pollitogigante.registry.ModEntities;
import example.Example;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.AnimalTameEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import org.junit.jupiter.api.Test;

class SentinelChickenTest {
    static boolean cancel;
    ServerLevel level = new ServerLevel();
    SentinelChickenEntity s = sentinel(level);
    Player p = new Player(level);

    static {
        // A failed load is rethrown as an Error, which stops the class from initialising at all.
        try { Example.load(); } catch (Exception e) { throw new Error(e); }
        MinecraftForge.EVENT_BUS.register(SentinelChickenTest.class);
    }

    @SubscribeEvent
    public static void onTame(AnimalTameEvent e) { if (cancel) e.setCanceled(true); }

    static SentinelChickenEntity sentinel(Level level) {
        SentinelChickenEntity s = ModEntities.SENTINEL_CHICKEN.get().m_20615_(level);
        level.m_7967_(s);
        return s;
    }

    static void give(Player p, Item item, int n) { p.m_21008_(MAIN_HAND, new ItemStack(item, n)); }
    static int held(Player p) { return p.m_21120_(MAIN_HAND).m_41613_(); }
    Object click(Player by) { return s.m_6096_(by, MAIN_HAND); }
    /**
     * Reads the id of the most recent entity event broadcast in the level.
     */
    int lastEvent() { return level.entityEvents.get(level.entityEvents.size() - 1).id(); }

    @Test
    void seedsTameUnlessTheEventIsCancelled() {
        give(p, Items.f_42404_, 3);
        s.m_217043_().m_188584_(37); // rolls 1, 0, 0
        // The first roll of 1 fails to tame and the cancelled second click leaves it untamed with
        // event 6 as the last broadcast.
        click(p);
        cancel = true;
        try { click(p); } finally { cancel = false; }
        assertFalse(s.m_21824_());
        assertEquals(6, lastEvent());
        p.m_150110_().f_35937_ = true;
        click(p);
        assertTrue(s.m_21830_(p));
        // The creative click tames it, broadcasting event 7; one seed is left because creative
        // clicks took none.
        assertEquals(7, lastEvent());
        assertEquals(1, held(p));
    }

    @Test
    void ownerArmoursSaddlesSitsAndMounts() {
        give(p, Items.f_41999_, 2);
        s.m_21828_(p);
        assertEquals(SUCCESS, click(p));
        // The first armour click gives armour 10; a second armour click passes and keeps the
        // spare.
        assertEquals(10, s.m_21133_(Attributes.f_22284_), 1e-9);
        assertEquals(PASS, click(p));
        assertEquals(1, held(p));
        give(p, Items.f_42450_, 1);
        click(p);
        assertTrue(s.isArmored() && s.isSaddled());
        p.m_20260_(true);
        click(p);
        assertTrue(s.m_21827_() && s.m_21825_());
        click(p);
        // With sneaking, each owner click toggles sitting, turning both checked flags on and then
        // off together.
        assertFalse(s.m_21827_() || s.m_21825_());
        p.m_20260_(false);
        click(p);
        assertSame(s, p.m_20202_());
        // A plain owner click on the saddled sentinel mounts it with p as controlling rider.
        assertSame(p, s.m_6688_());
    }

    @Test
    void strangersAndBabiesChangeNothing() {
        Player other = new Player(level);
        give(other, Items.f_41999_, 1);
        give(p, Items.f_42450_, 1);
        s.m_21828_(p);
        other.m_20260_(true);
        assertEquals(PASS, click(other));
        assertFalse(s.isArmored() || s.m_21827_());
        // A sneaking stranger with armour changes nothing and keeps the item.
        assertEquals(1, held(other));
        s.m_6863_(true);
        assertEquals(PASS, click(p));
        assertFalse(s.isSaddled());
        s.setSaddled(true);
        // A count of 0 leaves p with an empty hand, and on a saddled baby that still does not
        // mount.
        give(p, Items.f_42450_, 0);
        assertEquals(PASS, click(p));
        assertFalse(p.m_20159_());
    }

    @Test
    void ownerSteersOnlyATameSentinel() {
        ClientLevel client = new ClientLevel();
        SentinelChickenEntity c = sentinel(client);
        Player rider = new Player(client);
        rider.m_20329_(c);
        // Before it is tamed the rider does not control it.
        assertNull(c.m_6688_());
        c.m_21828_(rider);
        rider.m_146922_(90);
        rider.f_20902_ = 1;
        c.m_8119_();
        assertEquals(90, c.f_20883_);
        assertEquals(-0.3, c.m_20185_(), 1e-6); // 0.3 toward yaw 90
    }

    @Test
    void fallingSentinelGlidesWithoutFallDamage() {
        SentinelChickenEntity c = sentinel(new ClientLevel());
        c.m_20334_(0, -0.5, 0);
        c.m_8119_();
        // A fall of 0.5 per tick is slowed to 0.3 and the glide amount reads 0.3.
        assertEquals(-0.3, c.m_20184_().f_82480_, 1e-9);
        assertEquals(0.3F, c.getGlideAmount(1), 1e-6);
        c.m_6853_(true);
        c.m_8119_();
        // On the ground the glide amount drops to 0.21, that is 0.3 × 0.7.
        assertEquals(0.21F, c.getGlideAmount(1), 1e-6);
        assertFalse(s.m_142535_(20, 1, level.m_269111_().m_268989_()));
        // A 20-block fall does no damage and health stays at 30.
        assertEquals(30, s.m_21223_());
    }

    @Test
    void saveAndLoadKeepArmourAndSaddle() {
        SentinelChickenEntity copy = sentinel(level);
        s.m_21828_(p);
        s.setArmored(true);
        s.setSaddled(true);
        CompoundTag tag = s.m_20240_(new CompoundTag());
        copy.m_20258_(tag);
        s.m_20258_(tag); // no double bonus
        assertTrue(copy.isArmored() && copy.isSaddled() && copy.m_21830_(p));
        // Each of the two loaded chickens ends with armour 10, totalling 20.
        assertEquals(20, copy.m_21133_(Attributes.f_22284_) + s.m_21133_(Attributes.f_22284_), 1e-9);
    }

    @Test
    void leashedSentinelIsLoadedIntoTheRollingNest() {
        RollingNestEntity nest = ModEntities.ROLLING_NEST.get().m_20615_(level);
        s.m_21828_(p);
        s.m_21839_(true);
        s.m_21463_(p, true);
        // A sitting sentinel leashed to its owner is loaded when the owner clicks the nest, which
        // unleashes it, stands it up and leaves the owner unmounted.
        assertEquals(CONSUME, nest.m_6096_(p, MAIN_HAND));
        assertSame(nest, s.m_20202_());
        assertNull(s.m_21524_());
        assertFalse(s.m_21827_() || p.m_20159_());
    }
}
