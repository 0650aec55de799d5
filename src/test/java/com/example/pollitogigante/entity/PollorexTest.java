/*
 * Tests a tameable, rideable Pollorex: taming and calming with fried eggs, care by its owner,
 * ridden movement, the delayed roar-and-spit, the sticky area burst of its spit, and its combat
 * rules. A handler registered on the Forge event bus cancels the animal tame event while the
 * static flag cancel is true, so a refused tame can be checked. Helpers create a grounded Pollorex
 * already added to a level, place players, put eggs in the main hand and read the translation key
 * of the last shown message. Most tests share one server level; roars and riding build their own.
 */
package com.example.pollitogigante.entity;

import static org.junit.jupiter.api.Assertions.*;

import com.example.pollitogigante.registry.*;
import example.Example;
import java.util.List;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.AnimalTameEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import org.junit.jupiter.api.*;

class PollorexTest {
    /**
     * Read by onTame; the taming test sets it only around one click and resets it right after.
     */
    static boolean cancel;
    final ServerLevel l = new ServerLevel();

    @BeforeAll
    static void load() throws Exception { Example.load(); MinecraftForge.EVENT_BUS.register(PollorexTest.class); }

    @SubscribeEvent
    public static void onTame(AnimalTameEvent e) { e.setCanceled(cancel); }

    static PollorexEntity rex(Level l) { var r = ModEntities.POLLOREX.get().m_20615_(l); r.m_6853_(true); l.m_7967_(r); return r; }

    static Player player(Level l, double x, double z) { var p = new Player(l); p.m_6034_(x, 0, z); return p; }

    static ItemStack eggs(Player p, int n) { var s = new ItemStack(ModItems.FRIED_EGG.get(), n); p.m_21008_(InteractionHand.MAIN_HAND, s); return s; }

    static InteractionResult click(PollorexEntity r, Player p) { return r.m_6096_(p, InteractionHand.MAIN_HAND); }

    /**
     * Takes the most recent message only and casts its contents to translatable; any other content
     * type throws.
     */
    static String msg(Player p) { return ((TranslatableContents) p.shownMessages.get(p.shownMessages.size() - 1).m_214077_()).m_237508_(); }

    /**
     * Only spits inside an 18-block box around the origin whose owner is the given Pollorex are
     * counted.
     */
    static List<PollorexSpitEntity> spits(Level l, PollorexEntity r) { return l.m_6443_(PollorexSpitEntity.class, new AABB(-9, -9, -9, 9, 9, 9), e -> e.m_19749_() == r); }

    /**
     * A new level per call keeps events from other runs out of the check; roarAndSpit at the end
     * shows a target at 10 makes it roar but 5 or 18 do not.
     */
    static boolean roars(double d) {
        var l = new ServerLevel();
        var r = rex(l); r.m_6710_(player(l, 0, d));
        for (int i = 0; i < 2000; i++) r.m_8119_();
        return !l.entityEvents.isEmpty();
    }

    @Test
    void taming() {
        var p = player(l, 2, 0);
        PollorexEntity r = rex(l), back = rex(l);
        // Saves, sets EggsNeeded to 6 and reloads, so the number of eggs needed comes from the
        // saved data.
        var t = r.m_20240_(new CompoundTag()); t.m_128405_("EggsNeeded", 6);
        r.m_20258_(t); r.m_6710_(p); r.m_21153_(50);
        var s = eggs(p, 10); var moods = "";
        // Each click feeds one egg and the last character of the message key gives the mood; five
        // clicks give 12233 and raise health from 50 to 70.
        for (int i = 0; i < 5; i++) { click(r, p); moods += msg(p).charAt(msg(p).length() - 1); }
        assertEquals("12233", moods); assertTrue(r.m_21223_() == 70 && r.m_5448_() == null);
        // back starts from r's saved state, so one of its six eggs is still missing; the player is
        // then switched to creative.
        back.m_20258_(r.m_20240_(new CompoundTag())); p.m_150110_().f_35937_ = true;
        // With cancel true the tame event is cancelled and back must stay untamed.
        cancel = true; click(back, p); cancel = false;
        assertFalse(back.m_21824_()); click(back, p);
        // Ten eggs minus the five fed to r leaves five, so neither creative click on back took an
        // egg; the successful one makes p the owner and leaves back sitting.
        assertTrue(s.m_41613_() == 5 && back.m_21830_(p) && back.m_21827_());
        assertEquals(120, back.m_21223_()); assertEquals(12, back.m_21133_(Attributes.f_22281_));
        assertEquals("message.pollitogigante.pollorex_tamed", msg(p));
    }

    @Test
    void calm() {
        var p = player(l, 3, 0); var r = rex(l);
        // Picks the goal whose entry reports 4 in the Pollorex's goal list and keeps the wrapped
        // goal for the checks below.
        var g = r.f_21346_.m_25386_().stream().filter(w -> w.m_26012_() == 4).findAny().get().m_26015_();
        eggs(p, 1); click(r, p);
        for (int i = 0; i < 99; i++) r.m_8119_();
        // After one egg the goal stays blocked for 99 ticks and can run on the 100th, so the calm
        // lasts 100 ticks.
        assertFalse(g.m_8036_()); r.m_8119_(); assertTrue(g.m_8036_());
    }

    @Test
    void ownerCare() {
        var p = player(l, 2, 0); var r = rex(l);
        var s = eggs(p, 2); r.m_21828_(p); click(r, p);
        // One egg from the owner raises health to 90; at 120 a sneaking click is used to toggle
        // sitting.
        assertEquals(90, r.m_21223_()); r.m_21153_(120); p.m_20260_(true); click(r, p); p.m_20260_(false);
        // A player who is not the owner gets PASS.
        assertTrue(r.m_21827_()); assertEquals(InteractionResult.PASS, click(r, player(l, 3, 0)));
        r.m_6863_(true); assertEquals(InteractionResult.PASS, click(r, p));
        r.m_6863_(false); click(r, p);
        // With the baby flag cleared, a normal click by the owner mounts it and stands it up; one
        // egg is left, so only the healing click used an egg.
        assertTrue(s.m_41613_() == 1 && p.m_20202_() == r && !r.m_21827_());
    }

    @Test
    void riding() {
        var l = new ClientLevel();
        PollorexEntity r = rex(l), w = rex(l); var p = player(l, 0, 0);
        // An untamed Pollorex has no controlling passenger even when ridden.
        player(l, 0, 0).m_20329_(w); assertNull(w.m_6688_());
        r.m_21828_(p); p.m_20329_(r); p.m_146922_(90); p.f_20902_ = 1; r.m_8119_();
        // Owner yaw 90 with forward input 1 turns the body to 90 and moves it 0.324 toward
        // negative x in one tick.
        assertEquals(90, r.f_20883_); assertEquals(-0.324, r.m_20185_(), 1e-4);
        p.f_20902_ = 0; r.m_7888_(90); r.m_6853_(false); r.m_8119_();
        r.m_20256_(Vec3.f_82478_); r.m_6853_(true); var at = r.m_20182_(); r.m_8119_();
        // From rest on the ground, the tick after the call with 90 moves it 0.3 toward negative x
        // and 0.95 up.
        var d = r.m_20182_().m_82546_(at); assertEquals(-0.3, d.f_82479_, 1e-4); assertEquals(0.95, d.f_82480_, 1e-4);
    }

    @Test
    void roarAndSpit() {
        Player t = player(l, 0, 10), p = player(l, 0, 0);
        // A first call succeeds at once and broadcasts event 71 for r.
        PollorexEntity r = rex(l), m = rex(l); assertTrue(r.roarAndSpit(t) && l.entityEvents.contains(new Level.EntityEvent(r, (byte) 71)));
        m.m_21828_(p); p.m_20329_(m); p.m_146922_(90); m.roarAndSpit(t);
        for (int i = 0; i < 19; i++) { r.m_8119_(); m.m_8119_(); }
        assertTrue(spits(l, r).isEmpty()); r.m_8119_(); m.m_8119_();
        // No spit exists through 19 ticks and exactly one appears on the 20th.
        assertEquals(1, spits(l, r).size()); var s = spits(l, r).get(0);
        assertEquals(2.6, s.m_20186_(), 1e-6); assertEquals(2.3, s.m_20189_(), 1e-6);
        // r's spit heads toward the target along positive z, while the ridden one's spit goes
        // along negative x, following the rider's yaw 90.
        assertTrue(s.m_20184_().f_82481_ > 1.5 && spits(l, m).get(0).m_20184_().f_82479_ < -1.5);
        // A second call on r is refused.
        assertFalse(r.roarAndSpit(t)); assertTrue(roars(10) && !roars(5) && !roars(18));
    }

    @Test
    void stickyBurst() {
        Player o = player(l, 0, 0), rider = player(l, 0, 0), a = player(l, 2.75, 0), b = player(l, 0, 4.4), c = player(l, 4.6, 0);
        PollorexEntity r = rex(l), pet = rex(l); r.m_21828_(o); pet.m_21828_(o); rider.m_20329_(r);
        // One tick of a spit moving at 3 along x from the origin makes it burst there.
        var s = new PollorexSpitEntity(l, r); s.m_6034_(0, 0, 0); s.m_20334_(3, 0, 0); l.m_7967_(s); s.m_8119_();
        // falloff: 1 - dist / 5.5, at least 0.35
        assertEquals(15, a.m_21223_()); assertEquals(16.5, b.m_21223_());
        assertEquals(0.05, a.m_21133_(Attributes.f_22279_), 1e-6);
        // c at 4.6 is left untouched, so the reach ends between 4.4 and 4.6; the owner, rider,
        // shooter and a pet of the same owner are also spared.
        for (var e : List.of(o, rider, c, r, pet)) assertFalse(e.m_21023_(ModEffects.STICKY.get()));
    }

    @Test
    void combatRules() {
        // shy is a player whose override returns false for every player passed in.
        Player o = player(l, 0, 0), v = player(l, 1, 0), shy = new Player(l) { public boolean m_7099_(Player x) { return false; } };
        PollorexEntity r = rex(l), pet = rex(l), other = rex(l); assertTrue(r.m_7327_(v)); v.m_21153_(0); assertFalse(r.m_7327_(v));
        // An attack on a live target is allowed and on a dead one refused, yet both attempts
        // broadcast event 70.
        assertEquals(2, l.entityEvents.stream().filter(e -> e.entity() == r && e.id() == 70).count());
        var fall = l.m_269111_().m_268989_(); assertFalse(r.m_142535_(4, 1, fall));
        // A fall of 4 does no damage, while a fall of 10 leaves 78 health.
        r.m_142535_(10, 1, fall); assertEquals(78, r.m_21223_());
        r.m_21828_(o); pet.m_21828_(o); other.m_21828_(v);
        // It will not go for that entity type, a pet of its own owner, or v when the owner given
        // is shy.
        assertFalse(r.m_7757_(EntityType.f_20558_.m_20615_(l), o) || r.m_7757_(pet, o) || r.m_7757_(v, shy));
        assertTrue(r.m_7757_(other, o) && r.m_7757_(v, o));
    }
}
