// Stand-in for NeoForge 21.1.
package net.neoforged.fml;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class ModContainer {
    private final Map<String, String> info;
    private final Map<Class<?>, Object> extensions = new HashMap<>();

    public ModContainer(Map<String, String> info) {
        this.info = info;
    }

    /** A key of the mod's [[mods]] entry in neoforge.mods.toml, such as modId or displayName. */
    public String get(String key) {
        return info.get(key);
    }

    public <T> void registerExtensionPoint(Class<T> point, T extension) {
        extensions.put(point, extension);
    }

    public <T> Optional<T> getCustomExtension(Class<T> point) {
        return Optional.ofNullable(point.cast(extensions.get(point)));
    }
}
