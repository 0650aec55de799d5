/*
 * Tests the rolling nest cart: placing it from its item, fitting chests that give it storage rows,
 * seating riders, driving it, breaking it with drops, closing its storage menu, and saving it.
 * open sneak-clicks the nest to get its chest menu, and loaded builds a nest with two chests and
 * five wheat. drops totals the counts of dropped item entities for the nest item, chests and wheat
 * in that order, and step reports how far a nest moved along z during its final tick. The driving
 * test uses a client level because the server-side nest stays still.
 */
package com.example.pollitogigante.entity;

import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.pollitogigante.registry.*;
import example.Example;
import java.util.List;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.*;

class RollingNestTest {
    /**
     * Every search for nests and drops covers this 18-block box around the origin.
     */
    static final AABB ALL = new AABB(-9, -9, -9, 9, 9, 9);
    static final InteractionHand H = InteractionHand.MAIN_HAND;
    ServerLevel level = new ServerLevel();

    @BeforeAll static void load() throws Exception { Example.load(); }

    Entity nest(Level l) { Entity n = ModEntities.ROLLING_NEST.get().m_20615_(l); l.m_7967_(n); return n; }
    Player player(Item i, int c) { Player p = new Player(level); p.m_21008_(H, new ItemStack(i, c)); return p; }
    InteractionResult click(Entity n, Player p) { return n.m_6096_(p, H); }
    int held(Player p) { return p.m_21120_(H).m_41613_(); }
    void hit(Entity n, Player p, float a) { n.m_6469_(level.m_269111_().m_269075_(p), a); }

    ChestMenu open(Entity n, Player p) {
        p.m_20260_(true); click(n, p); p.m_20260_(false);
        // Gives null when the click opened no chest menu, as with a nest that has no chests yet.
        return p.f_36096_ instanceof ChestMenu m ? m : null;
    }

    // 2 chests, 5 wheat stored via the menu
    Entity loaded() {
        Entity n = nest(level);
        Player p = player(Items.f_42009_, 2);
        click(n, p); click(n, p);
        open(n, p).m_39261_().m_6836_(0, new ItemStack(Items.f_42405_, 5));
        return n;
    }

    // dropped nests, chests, wheat
    List<Integer> drops() {
        return List.of(ModItems.ROLLING_NEST.get(), Items.f_42009_, Items.f_42405_).stream().map(i -> level.m_6443_(ItemEntity.class, ALL,
                e -> e.m_32055_().m_150930_(i)).stream().mapToInt(e -> e.m_32055_().m_41613_()).sum()).toList();
    }

    InteractionResult place(Player p, int y) {
        // Uses the nest item on the top face of the block at (0, y, 0).
        return ModItems.ROLLING_NEST.get().m_6225_(new UseOnContext(p, H, new BlockHitResult(Vec3.f_82478_, Direction.UP, new BlockPos(0, y, 0), false)));
    }

    // z moved in the last tick (yaw 0 heads +z)
    double step(Entity n, int ticks) {
        double z = 0;
        // z is read before each tick, so after the loop it holds the position just before the last
        // tick; with 0 ticks the result is the plain z position.
        for (int i = 0; i < ticks; i++, n.m_8119_()) z = n.m_20189_();
        return n.m_20189_() - z;
    }

    @Test void place() {
        Player p = player(ModItems.ROLLING_NEST.get(), 2);
        p.m_146922_(90);
        place(p, 0);
        Entity n = level.m_6443_(RollingNestEntity.class, ALL, e -> true).get(0);
        // Clicking the top of the block at y 0 puts the nest at y 1, with the player's yaw of 90.
        assertEquals(new BlockPos(0, 1, 0), n.m_20183_());
        assertEquals(90, n.m_146908_());
        // a nest at y 3 spans x -1 to 1
        level.m_46597_(new BlockPos(1, 3, 0), Blocks.f_50069_.m_49966_());
        // Stone at (1,3,0) lies inside a nest placed at y 3, so placement fails.
        assertEquals(FAIL, place(p, 2));
        p.m_150110_().f_35937_ = true;
        assertEquals(CONSUME, place(p, 5));
        // The creative placement took no item; one of the two was spent on the first placement.
        assertEquals(1, held(p));
    }

    @Test void chests() {
        Entity n = nest(level);
        Player p = player(Items.f_42009_, 3);
        assertNull(open(n, p));
        p.m_150110_().f_35937_ = true;
        click(n, p);
        // The chest added in creative mode gives 3 rows, and the second one gives 6.
        assertEquals(3, open(n, p).m_39265_());
        p.m_150110_().f_35937_ = false;
        click(n, p);
        assertEquals(6, open(n, p).m_39265_());
        assertEquals(CONSUME, click(n, p));
        // A third chest is refused with the full message; of three chests only the one added
        // outside creative mode was taken, leaving 2.
        assertEquals(2, held(p));
        assertEquals("message.pollitogigante.rolling_nest_full", ((TranslatableContents) p.shownMessages.get(0).m_214077_()).m_237508_());
    }

    @Test void riders() {
        Entity n = nest(level), hen = ModEntities.GIANT_CHICK.get().m_20615_(level);
        Player a = new Player(level);
        hen.m_20329_(n); click(n, a);
        // A nest already carrying the hen and player a turns another player away, and a, being
        // seated, cannot board a second nest.
        assertEquals(PASS, click(n, new Player(level)));
        assertEquals(PASS, click(nest(level), a));
        assertSame(a, n.m_6688_());
        n.m_7332_(a); n.m_7332_(hen);
        assertEquals(0.45, a.m_20189_(), 1e-6);
        // The two seats sit 0.45 forward and 0.75 back along z.
        assertEquals(-0.75, hen.m_20189_(), 1e-6);
    }

    @Test void driving() {
        Entity n = nest(new ClientLevel()), s = nest(level);
        Player p = new Player(n.m_9236_()), q = new Player(level);
        p.m_20329_(n); p.f_20902_ = 1;
        // After 20 ticks of forward input the nest moves 0.38 per tick.
        assertEquals(0.38, step(n, 20), 1e-5);
        p.f_20902_ = 0;
        // Releasing forward keeps 85 percent: 0.38 × 0.85 = 0.323.
        assertEquals(0.323, step(n, 1), 1e-5);
        n.f_19862_ = true;
        // Collision halves that step again on top of the 0.85 decay.
        assertEquals(0.323 * 0.85 * 0.5, step(n, 1), 1e-5);
        n.f_19862_ = false; p.f_20902_ = -1;
        // Reverse input settles at 0.12 per tick backward.
        assertEquals(-0.12, step(n, 20), 1e-5);
        p.f_20900_ = 1; step(n, 1);
        assertEquals(4, n.m_146908_(), 1e-5);
        p.f_20902_ = 1; step(n, 1);
        // Strafe input 1 turns the yaw by 4 while reversing and back by 4 while driving forward,
        // so steering flips in reverse.
        assertEquals(0, n.m_146908_(), 1e-5);
        // only the client moves it
        click(s, q); q.f_20902_ = 1;
        assertEquals(0, step(s, 5));
    }

    @Test void breaking() {
        Entity n = loaded();
        Player p = new Player(level);
        hit(n, p, 3); step(n, 10);
        // 30 faded to 20, +20 is not over 40
        hit(n, p, 2);
        assertFalse(n.m_213877_());
        hit(n, p, 1);
        // The third hit breaks it and drops the nest item, both chests and the five wheat.
        assertEquals(List.of(1, 2, 5), drops());
        p.m_150110_().f_35937_ = true;
        // A creative break adds no nest item but still drops chests and wheat, so the totals
        // become 1, 4 and 10.
        hit(loaded(), p, 1);
        // no nest item
        assertEquals(List.of(1, 4, 10), drops());
    }

    @Test void storageClosesOnceTheCartIsFarOrBroken() {
        Entity n = loaded();
        Player p = new Player(level);
        open(n, p);
        p.m_6034_(0, 0, 7); p.m_8119_();
        // At 7 blocks away the chest menu stays open.
        assertInstanceOf(ChestMenu.class, p.f_36096_);
        p.m_6034_(0, 0, 9); p.m_8119_();
        // At 9 blocks the player's container menu is back to the inventory menu.
        assertSame(p.f_36095_, p.f_36096_);
        p.m_6034_(0, 0, 0); open(n, p);
        p.m_150110_().f_35937_ = true;
        // Breaking the nest closes the menu on the player's next tick.
        hit(n, p, 1); p.m_8119_();
        assertSame(p.f_36095_, p.f_36096_);
    }

    @Test void saved() {
        Entity n = nest(level);
        // A fresh nest loading a stocked nest's tag must come back with 6 rows and the 5 wheat in
        // slot 0.
        n.m_20258_(loaded().m_20240_(new CompoundTag()));
        ChestMenu m = open(n, new Player(level));
        assertEquals(6, m.m_39265_());
        assertEquals(5, m.m_39261_().m_8020_(0).m_41613_());
    }
}
