// Stand-in for Forge's RegistryObject.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

/**
 * Looks up the registry on every get, unlike Forge's cached reference.
 */
public final class RegistryObject<T> {
    private final ResourceLocation name;
    private final IForgeRegistry<?> registry;
    RegistryObject(ResourceLocation name, IForgeRegistry<?> registry) { this.name = name; this.registry = registry; }
    public ResourceLocation getId() { return name; }
    @SuppressWarnings("unchecked")
    public T get() {
        Object value = registry.getValue(name);
        if (value == null) throw new NullPointerException("Registry Object not present: " + name);
        return (T) value;
    }
}
