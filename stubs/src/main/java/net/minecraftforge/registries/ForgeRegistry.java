// Stand-in for Forge's ForgeRegistry.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceLocation name;
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
    ForgeRegistry(String name) { this.name = new ResourceLocation("minecraft", name); }
    public ResourceLocation getRegistryName() { return name; }
    public void register(ResourceLocation key, V value) {
        if (values.putIfAbsent(key, value) != null) throw new IllegalStateException("Duplicate registration " + key);
    }
    public ResourceLocation getKey(V value) {
        for (Map.Entry<ResourceLocation, V> e : values.entrySet()) if (e.getValue() == value) return e.getKey();
        return null;
    }
    /**
     * A missing key gives null here, while Forge gives the registry's default value where it has
     * one.
     */
    public V getValue(ResourceLocation key) { return values.get(key); }
    public Set<ResourceLocation> getKeys() { return values.keySet(); }
}
