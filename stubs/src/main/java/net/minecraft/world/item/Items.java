// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    /**
     * Only these ten vanilla items exist in this stub, unlike Minecraft's full set.
     */
    public static final Item f_42009_ = vanilla("chest", 64), f_42405_ = vanilla("wheat", 64), f_42404_ = vanilla("wheat_seeds", 64),
            f_41999_ = vanilla("obsidian", 64), f_42450_ = vanilla("saddle", 1), f_42655_ = vanilla("lead", 64), f_42587_ = vanilla("gold_nugget", 64),
            f_42525_ = vanilla("glowstone_dust", 64), f_42402_ = vanilla("feather", 64), f_42521_ = vanilla("egg", 16);

    private static Item vanilla(String name, int stack) {
        Item item = new Item(new Item.Properties().m_41487_(stack));
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", name), item);
        return item;
    }
}
