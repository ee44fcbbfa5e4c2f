/*
 * Opens a RoadConfigScreen for the given item stack as the client's current screen.
 */
package mc.rsts.fun.client;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;

public class ClientHooks {
    public static void openRoadConfigScreen(ItemStack stack) {
        Minecraft.getInstance().setScreen(new RoadConfigScreen(stack));
    }
}
