/*
 * Tests an egg cannon item that fires explosive eggs from stored ammo, reloads them from the
 * inventory while held in use, and shows ammo in its tooltip and bar. player puts a cannon with
 * the given ammo in the main hand and that many eggs in inventory slot 5, keeping the stack and
 * player in shared fields for use, tick and state. state prints ammo and eggs as "ammo/eggs". hit
 * and the last test fire real cannon egg entities at a mob and check that the egg is removed and
 * the mob hurt.
 */
package com.example.pollitogigante.item;

import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.pollitogigante.entity.CannonEggEntity;
import com.example.pollitogigante.registry.*;
import example.Example;
import java.util.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.*;

class EggCannonTest {
    Item cannon = ModItems.EGG_CANNON.get(), egg = ModItems.EXPLOSIVE_EGG.get();
    Level level = new ServerLevel();
    ItemStack stack;
    Player p;

    @BeforeAll static void load() throws Exception { Example.load(); }

    /**
     * Stores the new stack in the field so state reads its ammo afterwards.
     */
    ItemStack cannon(int ammo) { EggCannonItem.setAmmo(stack = new ItemStack(cannon), ammo); return stack; }

    Player player(int ammo, int eggs) {
        p = new Player(level);
        p.m_21008_(InteractionHand.MAIN_HAND, cannon(ammo));
        p.m_150109_().m_6836_(5, new ItemStack(egg, eggs));
        return p;
    }

    InteractionResult use() { return cannon.m_7203_(level, p, InteractionHand.MAIN_HAND).m_19089_(); }
    void tick(int n) { for (int i = 0; i < n; i++) p.m_8119_(); }
    String state() { return EggCannonItem.getAmmo(stack) + "/" + p.m_150109_().m_18947_(egg); }
    void shows(String key) {
        assertEquals("message.pollitogigante." + key, ((TranslatableContents) p.shownMessages.get(0).m_214077_()).m_237508_());
    }

    @Test
    void fire() {
        player(3, 0).m_146922_(40);
        p.m_146926_(-20);
        var look = p.m_20154_();
        assertEquals(CONSUME, use());
        assertEquals("2/0", state());
        // The egg's velocity direction is within 0.1 of the player's look vector.
        assertTrue(level.m_6443_(CannonEggEntity.class, p.m_20191_(), e -> true).get(0).m_20184_().m_82541_().m_82554_(look) < 0.1);
        // The player's own motion is nearly opposite the look, as the distance between the unit
        // vectors is over 1.8 out of at most 2.
        assertTrue(p.m_20184_().m_82541_().m_82554_(look) > 1.8);
        tick(9);
        assertTrue(p.m_36335_().m_41519_(cannon));
        tick(1);
        // The cooldown lasts 10 ticks: still on after 9, gone after 10.
        assertFalse(p.m_36335_().m_41519_(cannon));
        level = new ClientLevel();
        player(3, 0);
        assertEquals(SUCCESS, use());
        // On a client level use succeeds but fires nothing and spends no ammo.
        assertEquals("3/0", state());
    }

    @Test
    void empty() {
        player(0, 0);
        assertEquals(FAIL, use());
        shows("cannon_empty");
    }

    @Test
    void reload() {
        player(2, 2).m_20260_(true);
        use();
        tick(29);
        assertEquals("2/2", state());
        tick(1);
        // Holding the sneaking use loads both eggs on tick 30, not on tick 29.
        assertEquals("4/0", state());
        shows("cannon_loaded");
    }

    String reload(int eggs, boolean creative, int held) {
        player(0, eggs).m_150110_().f_35937_ = creative;
        use();
        tick(held);
        // Releases the use after held ticks; the 30 extra ticks show that a release stops any
        // further loading.
        p.m_21253_();
        tick(30);
        return state();
    }

    @Test
    void reloadLimits() {
        // Ammo is capped at 5, so of 7 eggs 2 stay behind; in creative 5 are loaded and all 3 eggs
        // kept; a release after 10 ticks loads none.
        assertEquals("5/2", reload(7, false, 30));
        assertEquals("5/3", reload(3, true, 30));
        assertEquals("0/3", reload(3, false, 10));
    }

    @Test
    void shown() {
        List<Component> lines = new ArrayList<>();
        cannon.m_7373_(cannon(3), null, lines, TooltipFlag.f_256752_);
        assertEquals(3, ((TranslatableContents) lines.get(0).m_214077_()).m_237523_()[0]);
        // The bar is 13 × ammo / 5 rounded: 3 ammo gives 7.8, so 8, and 5 ammo gives 13.
        assertEquals(8, cannon.m_142158_(stack));
        assertEquals(0xFF8C1A, cannon.m_142159_(stack));
        assertFalse(cannon.shouldCauseReequipAnimation(cannon(5), stack, false));
        assertEquals(13, cannon.m_142158_(stack));
        // The bar still shows with 0 ammo.
        assertTrue(cannon.m_142522_(cannon(0)));
    }

    float hit(int x, int z) {
        var mob = EntityType.f_20558_.m_20615_(level);
        mob.m_6034_(x, 0, z);
        level.m_7967_(mob);
        var shot = ModEntities.CANNON_EGG.get().m_20615_(level);
        // The shot starts 4 blocks before the origin along z at height 1.5 and moves 1 per tick;
        // it must be gone within 9 ticks.
        shot.m_6034_(0, 1.5, -4);
        shot.m_20334_(0, 0, 1);
        level.m_7967_(shot);
        for (int i = 0; i < 9 && !shot.m_213877_(); i++) shot.m_8119_();
        assertTrue(shot.m_213877_());
        return mob.m_21223_();
    }

    @Test
    void explodes() {
        assertTrue(hit(0, 0) < 20);
        level = new ServerLevel();
        level.m_46597_(new BlockPos(0, 1, 0), Blocks.f_50069_.m_49966_());
        // Stone at (0,1,0) stops the shot early, yet the burst still hurts a mob at (2,-1).
        assertTrue(hit(2, -1) < 20);
    }

    @Test
    void burstsWhereItHitsNotShortOfIt() {
        for (int z = 0; z < 9; z++) level.m_46597_(new BlockPos(0, -1, z), Blocks.f_50069_.m_49966_());
        // A stone row under the path and a downward pitch of 20 make the shot meet the mob at z
        // 4.5 rather than burst short of it, and the player who fired stays at full health.
        player(1, 0).m_146926_(20);
        use();
        var shot = level.m_6443_(CannonEggEntity.class, p.m_20191_(), e -> true).get(0);
        var mob = EntityType.f_20558_.m_20615_(level);
        mob.m_6034_(0, 0, 4.5);
        level.m_7967_(mob);
        for (int i = 0; i < 9 && !shot.m_213877_(); i++) shot.m_8119_();
        assertTrue(shot.m_213877_() && mob.m_21223_() < 20);
        assertEquals(20, p.m_21223_());
    }
}
