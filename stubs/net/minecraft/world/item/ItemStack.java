// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);
    private final Item item;
    private int count;
    private int damage;
    private final Map<Object, Object> components = new HashMap<>();

    public ItemStack(Item item) {
        this.item = item;
        count = item == null ? 0 : 1;
    }

    public boolean isEmpty() {
        return count <= 0;
    }

    public Item getItem() {
        return item;
    }

    @SuppressWarnings("unchecked")
    public <T> T getOrDefault(Object type, T defaultValue) {
        return (T) components.getOrDefault(type, defaultValue);
    }

    public <T> void set(Object type, T value) {
        components.put(type, value);
    }

    public int getDamageValue() {
        return damage;
    }

    public int getMaxDamage() {
        return item == null ? 0 : item.maxDamage;
    }

    /** Adds the damage to a damageable stack; at its max damage the stack breaks and empties. */
    public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
        if (getMaxDamage() > 0) {
            // Every call adds damage here; Minecraft skips it on the client and for players with
            // infinite materials, such as in creative.
            damage += amount;
            if (damage >= getMaxDamage()) {
                count = 0;
            }
        }
    }
}
