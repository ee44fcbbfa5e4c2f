// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public record SoundType(String name) {
    public SoundEvent getPlaceSound() {
        return new SoundEvent(ResourceLocation.withDefaultNamespace("block." + name + ".place"));
    }
}
