// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;

public class Item {
    final int maxDamage;

    public Item(Properties properties) {
        maxDamage = properties.maxDamage;
    }

    public InteractionResult useOn(UseOnContext context) {
        return InteractionResult.PASS;
    }

    public static class Properties {
        private int maxDamage;

        public Properties durability(int maxDamage) {
            // Only max damage is kept; Minecraft's durability also limits the stack size to one.
            this.maxDamage = maxDamage;
            return this;
        }
    }
}
