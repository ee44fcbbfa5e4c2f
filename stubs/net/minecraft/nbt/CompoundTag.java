// Stand-in for Minecraft 1.21.1.
package net.minecraft.nbt;

import java.util.Map;
import java.util.TreeMap;

public class CompoundTag {
    private final Map<String, Number> tags = new TreeMap<>();

    public void putBoolean(String key, boolean value) {
        tags.put(key, (byte) (value ? 1 : 0));
    }

    public void putInt(String key, int value) {
        tags.put(key, value);
    }

    public int getInt(String key) {
        return tags.getOrDefault(key, 0).intValue();
    }

    public boolean getBoolean(String key) {
        return getInt(key) != 0;
    }

    public boolean contains(String key) {
        return tags.containsKey(key);
    }

    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        copy.tags.putAll(tags);
        return copy;
    }

    @Override
    public String toString() {
        // Prints Java map text such as {a=1}, unlike Minecraft's SNBT form such as {a:1b}.
        return tags.toString();
    }
}
