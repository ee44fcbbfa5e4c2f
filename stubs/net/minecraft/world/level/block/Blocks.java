// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block;

import static net.minecraft.world.level.block.state.properties.BlockStateProperties.AXIS;
import static net.minecraft.world.level.block.state.properties.BlockStateProperties.FACING;
import static net.minecraft.world.level.block.state.properties.BlockStateProperties.HORIZONTAL_FACING;
import static net.minecraft.world.level.block.state.properties.BlockStateProperties.INVERTED;

public class Blocks {
    public static final Block AIR = new Block("air", Block.AIR | Block.REPLACEABLE, "stone");
    public static final Block STONE = new Block("stone", 0, "stone");
    public static final Block WATER = new Block("water", Block.LIQUID | Block.REPLACEABLE, "stone");
    public static final Block SHORT_GRASS = new Block("short_grass", Block.REPLACEABLE, "grass");
    /**
     * Kelp and seagrass use the grass sound here, while Minecraft gives them the wet grass sound.
     */
    public static final Block KELP = new Block("kelp", 0, "grass");
    public static final Block KELP_PLANT = new Block("kelp_plant", 0, "grass");
    public static final Block SEAGRASS = new Block("seagrass", Block.REPLACEABLE, "grass");
    public static final Block TALL_SEAGRASS = new Block("tall_seagrass", Block.REPLACEABLE, "grass");
    public static final Block BLACK_CONCRETE = new Block("black_concrete", 0, "stone");
    public static final Block WHITE_CONCRETE = new Block("white_concrete", 0, "stone");
    public static final Block YELLOW_CONCRETE = new Block("yellow_concrete", 0, "stone");
    public static final Block LIGHT_GRAY_CONCRETE = new Block("light_gray_concrete", 0, "stone");
    /**
     * Stairs carry only facing here, without Minecraft's half, shape and waterlogged properties.
     */
    public static final Block BLACKSTONE_STAIRS = new Block("blackstone_stairs", 0, "stone", HORIZONTAL_FACING);
    public static final Block OAK_STAIRS = new Block("oak_stairs", 0, "wood", HORIZONTAL_FACING);
    public static final Block OAK_LOG = new Block("oak_log", 0, "wood", AXIS);
    public static final Block OBSERVER = new Block("observer", 0, "stone", FACING);
    public static final Block IRON_BARS = new Block("iron_bars", 0, "metal");
    public static final Block OAK_FENCE = new Block("oak_fence", 0, "wood");
    public static final Block REDSTONE_LAMP = new Block("redstone_lamp", 0, "glass");
    public static final Block DAYLIGHT_DETECTOR = new Block("daylight_detector", 0, "wood", INVERTED);
}
