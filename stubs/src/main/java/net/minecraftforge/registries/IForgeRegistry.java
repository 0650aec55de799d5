// Stand-in for Forge's IForgeRegistry.
package net.minecraftforge.registries;

import java.util.Set;
import net.minecraft.resources.ResourceLocation;

/**
 * Covers only basic registry lookup and registration.
 */
public interface IForgeRegistry<V> {
    ResourceLocation getRegistryName();
    void register(ResourceLocation key, V value);
    ResourceLocation getKey(V value);
    V getValue(ResourceLocation key);
    Set<ResourceLocation> getKeys();
}
