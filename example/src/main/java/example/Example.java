/*
 * Reads the mod id from META-INF/mods.toml, loads every class compiled under the same root,
 * constructs the matching @Mod class, registers its client subscribers, then posts the
 * registration events onto the mod bus in a fixed order. PLACEMENTS, RENDERERS and Forge's
 * attribute view are filled by those events and read by describe, so main calls load before
 * printing anything.
 */
package example;

import java.io.File;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

/** Does Forge's part on a client: loads the mod found among the compiled classes and posts the registration events. */
public class Example {
    public static final List<IForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.ENTITY_TYPES, ForgeRegistries.ITEMS, ForgeRegistries.MOB_EFFECTS);
    public static final Map<EntityType<?>, SpawnPlacementRegisterEvent.Placement> PLACEMENTS = new HashMap<>();
    public static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new HashMap<>();
    public static String modId;
    private static boolean loaded;

    public static synchronized void load() throws Exception {
        if (loaded) return;
        // The flag is set before any work is done, so a later call returns at once even if this
        // one threw.
        loaded = true;
        Path root = Path.of(Example.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
        Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(root.resolve("META-INF/mods.toml")));
        // Only the first modId = "..." match counts; with none the id is empty, and the @Mod
        // lookup below then fails unless some class declares @Mod("").
        modId = id.find() ? id.group(1) : "";
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path p : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                // A file under root at com/example/pollitogigante/PollitoGigante.class becomes
                // com.example.pollitogigante.PollitoGigante.class here, and the substring drops
                // the six characters of .class; false keeps static initializers from running now.
                String name = root.relativize(p).toString().replace(File.separatorChar, '.');
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, Example.class.getClassLoader()));
            }
        }
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // The mod class is constructed first so that PollitoGigante can register its deferred
        // registers on modBus before the RegisterEvent posts below; no match throws
        // IllegalStateException.
        classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                .findFirst().orElseThrow(() -> new IllegalStateException("no @Mod(\"" + modId + "\")")).getConstructor().newInstance();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
            // A subscriber counts when its modid is empty or equal to the mod's, and its dist list
            // holds CLIENT; ClientModEvents qualifies and goes to modBus because its bus is MOD.
            if (s != null && Set.of("", modId).contains(s.modid()) && Arrays.asList(s.value()).contains(Dist.CLIENT))
                (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }
        for (IForgeRegistry<?> r : REGISTRIES) modBus.post(new RegisterEvent(r.getRegistryName()));
        modBus.post(new EntityAttributeCreationEvent(ForgeHooks.getAttributesView()));
        modBus.post(new SpawnPlacementRegisterEvent(PLACEMENTS));
        // The renderer events come after the registry events because ClientModEvents' handlers
        // call get() on ModEntities' entries, which those posts fill.
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        // Built after RegisterRenderers so the providers registered there are included.
        RENDERERS.putAll(EntityRenderers.m_174049_(new EntityRendererProvider.Context(new EntityModelSet())));
    }

    public static void main(String[] args) throws Exception {
        load();
        for (IForgeRegistry<?> r : REGISTRIES) {
            System.out.println(r.getRegistryName() + ":");
            for (ResourceLocation id : r.getKeys())
                if (id.m_135827_().equals(modId)) System.out.println("  " + id + "  " + describe(r.getValue(id)));
        }
    }

    static String describe(Object value) {
        Class<?> c = value.getClass();
        // An anonymous class has an empty simple name, so its superclass's name is printed
        // instead; any value that is not an EntityType stops here.
        if (!(value instanceof EntityType<?> type)) return (c.isAnonymousClass() ? c.getSuperclass() : c).getSimpleName();
        String s = type.m_20674_().toString();
        AttributeSupplier attributes = ForgeHooks.getAttributesView().get(type);
        if (attributes != null) s += ", max health " + attributes.m_22245_(Attributes.f_22276_);
        SpawnPlacementRegisterEvent.Placement p = PLACEMENTS.get(type);
        if (p != null) s += ", spawns " + p.type() + " on " + p.heightmap();
        EntityRenderer<?> renderer = RENDERERS.get(type);
        // A type missing from RENDERERS ends in "renderer none"; GIANT_CHICK, whose provider
        // builds a GiantChickRenderer, would end in "renderer GiantChickRenderer".
        return s + ", renderer " + (renderer == null ? "none" : renderer.getClass().getSimpleName());
    }
}
