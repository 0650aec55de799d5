// Stand-in for Forge's DeferredRegister.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.*;

public class DeferredRegister<T> {
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final Map<ResourceLocation, Supplier<? extends T>> entries = new LinkedHashMap<>();
    private DeferredRegister(IForgeRegistry<T> registry, String modid) { this.registry = registry; this.modid = modid; }
    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) { return new DeferredRegister<>(registry, modid); }
    /**
     * Accepts entries even after RegisterEvent has fired, unlike Forge, which throws.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
        ResourceLocation id = new ResourceLocation(modid, name);
        if (entries.putIfAbsent(id, sup) != null) throw new IllegalArgumentException("Duplicate registration " + name);
        return new RegistryObject<>(id, registry);
    }
    public void register(IEventBus bus) { bus.register(this); }
    @SubscribeEvent
    public void addEntries(RegisterEvent event) {
        if (event.getRegistryKey().equals(registry.getRegistryName())) entries.forEach((id, sup) -> registry.register(id, sup.get()));
    }
}
