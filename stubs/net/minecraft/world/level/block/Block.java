// Stand-in for Minecraft 1.21.1: a block, its states, its item and its description id.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

import java.util.List;

public class Block {
    public Block(Properties properties) {
    }

    /** The property whose values make this block's states; null for a block with one state. */
    protected Property<?> getStateProperty() {
        return null;
    }

    public List<BlockState> getPossibleStates() {
        Property<?> property = getStateProperty();
        if (property == null) return List.of(new BlockState(this, null, null));
        return property.getPossibleValues().stream().map(value -> new BlockState(this, property, value)).toList();
    }

    public BlockState defaultBlockState() {
        return getPossibleStates().get(0);
    }

    public Item asItem() {
        return Item.BY_BLOCK.get(this);
    }

    public String getDescriptionId() {
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(this);
        return "block." + id.getNamespace() + "." + id.getPath();
    }

    public static class Properties {
        public static Properties of() {
            return new Properties();
        }
    }
}
