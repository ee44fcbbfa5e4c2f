// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block.state.properties;

public class Property<T> {
    private final String name;
    final T defaultValue;

    Property(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public String getName() {
        return name;
    }

    public T getDefaultValue() {
        return defaultValue;
    }
}
