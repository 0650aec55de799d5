// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    @Nullable private final Item item;
    private int count;
    @Nullable private CompoundTag tag;

    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(@Nullable Item item, int count) { this.item = item; this.count = count; }

    public static ItemStack m_41712_(CompoundTag tag) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(tag.m_128461_("id")));
        if (item == null) return f_41583_;
        ItemStack stack = new ItemStack(item, tag.m_128451_("Count"));
        if (tag.m_128441_("tag")) stack.tag = tag.m_128469_("tag").m_6426_();
        return stack;
    }

    public CompoundTag m_41739_(CompoundTag out) {
        out.m_128359_("id", String.valueOf(ForgeRegistries.ITEMS.getKey(item)));
        // Count is written as an int here, unlike Minecraft, which writes it as a byte.
        out.m_128405_("Count", count);
        if (tag != null) out.m_128365_("tag", tag.m_6426_());
        return out;
    }

    public boolean m_41619_() { return this == f_41583_ || item == null || count <= 0; }
    /**
     * Gives null for an empty stack, unlike Minecraft, which gives air.
     */
    public Item m_41720_() { return m_41619_() ? null : item; }
    public boolean m_150930_(Item item) { return !m_41619_() && this.item == item; }
    public int m_41613_() { return m_41619_() ? 0 : count; }
    public void m_41764_(int count) { this.count = count; }
    public void m_41769_(int n) { count += n; }
    public void m_41774_(int n) { count -= n; }
    public int m_41741_() { return item == null ? 64 : item.m_41459_(); }
    /**
     * A present but empty tag still counts here, unlike Minecraft, where it does not.
     */
    public boolean m_41782_() { return tag != null && !m_41619_(); }
    @Nullable public CompoundTag m_41783_() { return tag; }
    public CompoundTag m_41784_() { if (tag == null) tag = new CompoundTag(); return tag; }

    public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        ItemStack copy = new ItemStack(item, count);
        if (tag != null) copy.tag = tag.m_6426_();
        return copy;
    }

    public static boolean m_41728_(ItemStack a, ItemStack b) { return a.m_41720_() == b.m_41720_() && Objects.equals(a.tag, b.tag); }

    public int m_41779_() { return m_41619_() ? 0 : item.m_8105_(this); }
    public void m_41731_(Level level, LivingEntity entity, int remaining) { if (!m_41619_()) item.m_5929_(level, entity, this, remaining); }
    public ItemStack m_41671_(Level level, LivingEntity entity) { return item.m_5922_(this, level, entity); }
    public void m_41674_(Level level, LivingEntity entity, int timeLeft) { if (!m_41619_()) item.m_5551_(this, level, entity, timeLeft); }
}
