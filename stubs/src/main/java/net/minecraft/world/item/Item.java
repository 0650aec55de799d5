// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Item {
    private final int maxStackSize;

    public Item(Properties properties) { maxStackSize = properties.maxStackSize; }

    public int m_41459_() { return maxStackSize; }

    public String m_5524_() {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
        return "item." + id.m_135827_() + "." + id.m_135815_();
    }

    /**
     * Always passes with the held stack, unlike Minecraft, where an edible item starts being
     * eaten.
     */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.m_19098_(player.m_21120_(hand));
    }

    public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }
    /**
     * Food is ignored here, unlike Minecraft, where an edible item sets duration and animation.
     */
    public int m_8105_(ItemStack stack) { return 0; }
    public UseAnim m_6164_(ItemStack stack) { return UseAnim.NONE; }
    public void m_5929_(Level level, LivingEntity entity, ItemStack stack, int remainingUseDuration) { }
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) { return stack; }
    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) { }
    /**
     * Bar visibility, width and colour are fixed here, unlike Minecraft, which derives them from
     * damage.
     */
    public boolean m_142522_(ItemStack stack) { return false; }
    public int m_142158_(ItemStack stack) { return 13; }
    public int m_142159_(ItemStack stack) { return 0xFFFFFF; }
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) { }

    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        return slotChanged || !ItemStack.m_41728_(oldStack, newStack);
    }

    public static class Properties {
        private int maxStackSize = 64;

        public Properties m_41487_(int size) { maxStackSize = size; return this; }
    }
}
