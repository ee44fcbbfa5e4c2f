// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    private static final Logger LOGGER = LoggerFactory.getLogger(Level.class);
    public final boolean isClientSide;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    public Level(boolean isClientSide) {
        this.isClientSide = isClientSide;
    }

    public int getMinBuildHeight() {
        // Fixed at the overworld's value, where Minecraft reads it from the dimension type.
        return -64;
    }

    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    /** Positions outside the build height, -64 to 319, are left alone. */
    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        if (pos.getY() < getMinBuildHeight() || pos.getY() >= 320) {
            return false;
        }
        blocks.put(pos, state);
        return true;
    }

    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // Only logs the sound, where Minecraft plays it for nearby players.
        LOGGER.info("Sound {} ({}) at {} {} {}", sound.location(), source, pos.getX(), pos.getY(), pos.getZ());
    }
}
