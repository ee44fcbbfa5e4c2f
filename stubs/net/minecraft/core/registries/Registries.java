// Stand-in for Minecraft 1.21.1.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

public class Registries {
    /**
     * Typed ResourceKey<Item>, not Minecraft's ResourceKey<Registry<Item>>.
     */
    public static final ResourceKey<Item> ITEM = ResourceKey.create(ResourceLocation.withDefaultNamespace("item"));
    public static final ResourceKey<CreativeModeTab> CREATIVE_MODE_TAB = ResourceKey.create(ResourceLocation.withDefaultNamespace("creative_mode_tab"));
}
