// Stand-in for Minecraft 1.21.1: an item; BY_BLOCK maps each block to its block item.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

import java.util.HashMap;
import java.util.Map;

public class Item {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

    public Item(Properties properties) {
    }

    public static class Properties {
    }
}
