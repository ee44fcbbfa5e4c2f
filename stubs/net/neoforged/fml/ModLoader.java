// Stand-in for NeoForge 21.1: the mod loader.
package net.neoforged.fml;

import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.Gson;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ModLoader {
    private static final Map<ResourceKey<?>, Map<ResourceLocation, Object>> REGISTRIES = new HashMap<>();
    private static final Map<String, ModContainer> MODS = new LinkedHashMap<>();
    private static final List<IEventBus> BUSES = new ArrayList<>();

    /** One registry's entries by id, in the order they were registered. */
    @SuppressWarnings("unchecked")
    public static <T> Map<ResourceLocation, T> registry(ResourceKey<T> registryKey) {
        return (Map<ResourceLocation, T>) REGISTRIES.computeIfAbsent(registryKey, k -> new LinkedHashMap<>());
    }

    /** Loads the mods once per JVM; later calls return the mods the first call loaded. */
    @SuppressWarnings("unchecked")
    public static synchronized Map<String, ModContainer> load(Dist dist) throws Exception {
        if (!MODS.isEmpty()) {
            return MODS;
        }
        ClassLoader loader = ModLoader.class.getClassLoader();
        for (URL toml : Collections.list(loader.getResources("META-INF/neoforge.mods.toml"))) {
            // Needs the toml as a plain file two folders under the class root, not inside a jar.
            Path root = Path.of(toml.toURI()).getParent().getParent();
            List<Class<?>> classes = new ArrayList<>();
            for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
            }
            for (String table : new String(toml.openStream().readAllBytes()).split("\\[\\[")) {
                if (!table.startsWith("mods]]")) {
                    continue;
                }
                Map<String, String> info = new HashMap<>();
                // Reads only key = "quoted string" lines; other TOML values are skipped.
                for (Matcher m = Pattern.compile("(\\w+)\\s*=\\s*\"(.*)\"").matcher(table); m.find(); ) {
                    info.put(m.group(1), m.group(2));
                }
                String modId = info.get("modId");
                IEventBus bus = BusBuilder.builder().markerType(IModBusEvent.class).build();
                ModContainer container = new ModContainer(info);
                MODS.put(modId, container);
                BUSES.add(bus);
                URL lang = loader.getResource("assets/" + modId + "/lang/en_us.json");
                if (lang != null) {
                    Component.LANGUAGE.putAll(new Gson().fromJson(new InputStreamReader(lang.openStream(), "UTF-8"), Map.class));
                }
                Map<Class<?>, Object> arguments = Map.of(IEventBus.class, bus, ModContainer.class, container, Dist.class, dist);
                for (Class<?> c : classes) {
                    Mod mod = c.getAnnotation(Mod.class);
                    if (mod != null && mod.value().equals(modId) && List.of(mod.dist()).contains(dist)) {
                        // Parameters not of these three types get null, where NeoForge rejects
                        // them.
                        Constructor<?> constructor = c.getConstructors()[0];
                        constructor.newInstance(List.of(constructor.getParameterTypes()).stream().map(arguments::get).toArray());
                    }
                    EventBusSubscriber subscriber = c.getAnnotation(EventBusSubscriber.class);
                    if (subscriber != null && subscriber.modid().equals(modId) && List.of(subscriber.value()).contains(dist)) {
                        bus.register(c);
                    }
                }
            }
        }
        registry(Registries.CREATIVE_MODE_TAB).put(CreativeModeTabs.TOOLS_AND_UTILITIES.location(), CreativeModeTab.builder().title(Component.literal("Tools & Utilities")).build());
        // Only items and creative tabs get a RegisterEvent, so deferred registers of other
        // registries never fill; NeoForge posts one per registry.
        post(new RegisterEvent(Registries.ITEM));
        post(new RegisterEvent(Registries.CREATIVE_MODE_TAB));
        post(new RegisterPayloadHandlersEvent());
        registry(Registries.CREATIVE_MODE_TAB).forEach((id, tab) -> {
            tab.buildContents();
            post(new BuildCreativeModeTabContentsEvent(ResourceKey.create(id), tab));
        });
        if (dist == Dist.CLIENT) {
            post(new FMLClientSetupEvent());
        }
        return MODS;
    }

    private static void post(Event event) {
        BUSES.forEach(bus -> bus.post(event));
    }
}
