// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class Block {
    public static final int AIR = 1;
    public static final int LIQUID = 2;
    public static final int REPLACEABLE = 4;

    private final String name;
    public final int flags;
    public final SoundType soundType;
    private final BlockState defaultState;

    /** flags: any of AIR, LIQUID and REPLACEABLE. */
    public Block(String name, int flags, String sound, Property<?>... properties) {
        this.name = name;
        this.flags = flags;
        this.soundType = new SoundType(sound);
        Map<Property<?>, Object> values = new LinkedHashMap<>();
        for (Property<?> property : properties) {
            values.put(property, property.getDefaultValue());
        }
        defaultState = new BlockState(this, values);
    }

    public BlockState defaultBlockState() {
        return defaultState;
    }

    @Override
    public String toString() {
        // Gives minecraft:name, where Minecraft's Block prints the registry id inside Block{...}.
        return "minecraft:" + name;
    }
}
