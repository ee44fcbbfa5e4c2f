// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public class BlockStateProperties {
    /**
     * Any direction is accepted here, not only horizontal ones as in Minecraft.
     */
    public static final Property<Direction> HORIZONTAL_FACING = new Property<>("facing", Direction.NORTH);
    public static final Property<Direction> FACING = new Property<>("facing", Direction.NORTH);
    public static final Property<Direction.Axis> AXIS = new Property<>("axis", Direction.Axis.Y);
    public static final Property<Boolean> INVERTED = new Property<>("inverted", false);
}
