// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
    public final List<ItemStack> f_35976_ = new ArrayList<>(Collections.nCopies(1, ItemStack.f_41583_));
    public int f_35977_;
    public final Player f_35978_;

    public Inventory(Player player) { f_35978_ = player; }

    public ItemStack m_36056_() { return f_35974_.get(f_35977_); }
    /**
     * Main slots plus offhand only; Minecraft also has four armor slots.
     */
    @Override public int m_6643_() { return 37; }
    @Override public ItemStack m_8020_(int slot) { return slot < 36 ? f_35974_.get(slot) : f_35976_.get(0); }
    @Override public void m_6836_(int slot, ItemStack stack) { if (slot < 36) f_35974_.set(slot, stack); else f_35976_.set(0, stack); }
    @Override public boolean m_6542_(Player player) { return !f_35978_.m_213877_(); }

    public int m_18947_(Item item) {
        int n = 0;
        for (int i = 0; i < m_6643_(); i++) if (m_8020_(i).m_150930_(item)) n += m_8020_(i).m_41613_();
        return n;
    }

    /**
     * craftSlots is ignored, while Minecraft also counts or clears it and the carried stack.
     */
    public int m_36022_(Predicate<ItemStack> filter, int max, Container craftSlots) {
        int n = 0;
        for (int i = 0; i < m_6643_(); i++) {
            ItemStack s = m_8020_(i);
            if (s.m_41619_() || !filter.test(s)) continue;
            int take = max < 0 ? s.m_41613_() : Math.min(max - n, s.m_41613_());
            n += take;
            if (max != 0) s.m_41774_(take);
            if (max > 0 && n >= max) break;
        }
        return n;
    }

    /**
     * Takes the whole stack or nothing, where Minecraft also merges partial amounts.
     */
    public boolean m_36054_(ItemStack stack) {
        for (int i = 0; i < 36; i++) {
            ItemStack s = f_35974_.get(i);
            if (s.m_41619_()) { f_35974_.set(i, stack.m_41777_()); stack.m_41764_(0); return true; }
            if (s.m_150930_(stack.m_41720_()) && s.m_41613_() + stack.m_41613_() <= s.m_41741_()) { s.m_41769_(stack.m_41613_()); stack.m_41764_(0); return true; }
        }
        return false;
    }
}
