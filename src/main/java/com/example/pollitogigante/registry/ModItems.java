/*
 * Holds the mod's deferred item registry under pollitogigante with five entries, each built by its
 * supplier only when Forge fires the registry. ModLoadTest requires each field name, lowercased,
 * to equal its registry path (EGG_CANNON to egg_cannon), and exactly five entries in the
 * namespace.
 */
package com.example.pollitogigante.registry;

import com.example.pollitogigante.item.EggCannonItem;
import com.example.pollitogigante.item.RollingNestItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "pollitogigante");

    /**
     * The three eggs are plain Items with default properties. ShadowEggBombEntity displays
     * EXPLOSIVE_EGG.
     */
    public static final RegistryObject<Item> FRIED_EGG = ITEMS.register("fried_egg", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> STICKY_EGG = ITEMS.register("sticky_egg", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> EXPLOSIVE_EGG = ITEMS.register("explosive_egg", () -> new Item(new Item.Properties()));
    public static final RegistryObject<RollingNestItem> ROLLING_NEST = ITEMS.register("rolling_nest",
        () -> new RollingNestItem(new Item.Properties()));
    // La munición vive en el tag del stack, así que el cañón no se apila.
    public static final RegistryObject<EggCannonItem> EGG_CANNON = ITEMS.register("egg_cannon",
        () -> new EggCannonItem(new Item.Properties().m_41487_(1)));
}
