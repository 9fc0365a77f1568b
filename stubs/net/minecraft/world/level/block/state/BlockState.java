// Stand-in for Minecraft 1.21.1: one state of a block, the value of its state property (none for a block with one state).
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

import java.util.Locale;

public record BlockState(Block block, Property<?> property, Object value) {
    @SuppressWarnings("unchecked")
    public <T> T getValue(Property<T> property) {
        if (property != this.property) throw new IllegalArgumentException("Cannot get property " + property.getName() + " of " + block);
        return (T) value;
    }

    /** The state's key in a blockstate file: "age=3", or "" for a block with one state. */
    public String getVariantName() {
        return property == null ? "" : property.getName() + "=" + value.toString().toLowerCase(Locale.ROOT);
    }
}
