// Stand-in for Minecraft 1.21.1.
package net.minecraft.core.component;

public class DataComponents {
    /**
     * A plain id string, unlike Minecraft's typed DataComponentType.
     */
    public static final String CUSTOM_DATA = "minecraft:custom_data";
}
