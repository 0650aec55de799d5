package com.example.pollitogigante;

import com.example.pollitogigante.registry.ModEffects;
import com.example.pollitogigante.registry.ModEntities;
import com.example.pollitogigante.registry.ModItems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Entry point of Pollito Gigante. The id must match modId in META-INF/mods.toml. Event handlers
 * live in annotated subscriber classes, which Forge finds on its own.
 */
@Mod("pollitogigante")
public class PollitoGigante {

    public PollitoGigante() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Los registros diferidos se rellenan cuando el bus del mod lanza RegisterEvent.
        ModEntities.ENTITIES.register(modBus);
        ModItems.ITEMS.register(modBus);
        ModEffects.EFFECTS.register(modBus);
    }
}
