/*
 * Loads the mod through the Example harness and checks three registry holders against Forge's
 * registries. registered() ties each RegistryObject field to its key and returns the count. The
 * test then creates each mod entity type in a ServerLevel, compares living entities' health with
 * their registered attributes, and checks the spawn placements.
 */
package com.example.pollitogigante;

import static org.junit.jupiter.api.Assertions.*;

import com.example.pollitogigante.registry.ModEffects;
import com.example.pollitogigante.registry.ModEntities;
import com.example.pollitogigante.registry.ModItems;
import example.Example;
import java.lang.reflect.Field;
import java.util.Locale;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.Test;

class ModLoadTest {
    /** Each RegistryObject field names its key; counts them and checks the registry holds only those. */
    private static long registered(Class<?> holder, IForgeRegistry<?> registry) throws Exception {
        int n = 0;
        // getFields returns only public fields, and f.get(null) reads them as statics. The
        // DeferredRegister fields fail the instanceof check and are skipped.
        for (Field f : holder.getFields()) if (f.get(null) instanceof RegistryObject<?> o) {
            // Locale.ROOT keeps the case mapping independent of the machine's locale, so STICKY
            // always yields pollitogigante:sticky.
            ResourceLocation id = new ResourceLocation("pollitogigante", f.getName().toLowerCase(Locale.ROOT));
            assertEquals(id, o.getId());
            assertSame(registry.getValue(id), o.get(), id.toString());
            n++;
        }
        // The namespace's key count must equal the number of fields found, so an entry without a
        // matching field, or a field without an entry, fails here.
        assertEquals(n, registry.getKeys().stream().filter(k -> k.m_135827_().equals("pollitogigante")).count());
        return n;
    }

    @Test
    void loadingTheModRegistersEverything() throws Exception {
        Example.load();
        assertEquals(29, registered(ModEntities.class, ForgeRegistries.ENTITY_TYPES));
        assertEquals(5, registered(ModItems.class, ForgeRegistries.ITEMS));
        assertEquals(1, registered(ModEffects.class, ForgeRegistries.MOB_EFFECTS));

        ServerLevel level = new ServerLevel();
        int living = 0;
        for (ResourceLocation id : ForgeRegistries.ENTITY_TYPES.getKeys()) {
            if (!id.m_135827_().equals("pollitogigante")) continue;
            EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(id);
            // m_20615_ builds a fresh instance. assertSame on m_6095_ catches a constructor that
            // hands a different type to super.
            Entity entity = type.m_20615_(level);
            assertSame(type, entity.m_6095_(), id.toString());
            assertSame(level, entity.m_9236_());
            if (entity instanceof LivingEntity mob) {
                living++;
                // A new mob's m_21223_ must equal the f_22276_ base in its attribute entry. A
                // living type with no entry makes get(type) null and fails here.
                assertEquals(ForgeHooks.getAttributesView().get(type).m_22245_(Attributes.f_22276_), mob.m_21223_(), 1e-4, id.toString());
            }
        }
        // Of the 29 types, 16 are living, leaving 13 that are not LivingEntity. The next check
        // allows no attribute entry beyond those 16.
        assertEquals(16, living);
        assertEquals(16, ForgeHooks.getAttributesView().size());

        // Only the sentinel and the rooster may have spawn placements, and each must be ON_GROUND.
        assertEquals(Set.of(ModEntities.SENTINEL_CHICKEN.get(), ModEntities.ROOSTER.get()), Example.PLACEMENTS.keySet());
        Example.PLACEMENTS.values().forEach(p -> assertEquals(SpawnPlacements.Type.ON_GROUND, p.type()));
    }
}
