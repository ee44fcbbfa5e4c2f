// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.LivingEntity;

/**
 * Plain fields here; Minecraft derives facing from the entity's rotation and block position from
 * its coordinates.
 */
public class Player extends LivingEntity {
    public Direction facing = Direction.NORTH;
    public BlockPos position = new BlockPos(0, 1, 0);
    private boolean shiftKeyDown;

    public boolean isShiftKeyDown() {
        return shiftKeyDown;
    }

    public void setShiftKeyDown(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    public Direction getDirection() {
        return facing;
    }

    public BlockPos blockPosition() {
        return position;
    }
}
