// Stand-in for Forge's RegisterEvent.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

/**
 * Key is a ResourceLocation here, not Forge's ResourceKey.
 */
public class RegisterEvent extends Event {
    private final ResourceLocation registryKey;
    public RegisterEvent(ResourceLocation registryKey) { this.registryKey = registryKey; }
    public ResourceLocation getRegistryKey() { return registryKey; }
}
