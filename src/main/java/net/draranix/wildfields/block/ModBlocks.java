/*
 * Holds the mod's block register and queues its plant, potted and plain blocks as static fields,
 * so they are queued when the class is first loaded. Entries made with registerSimpleBlock or a
 * direct BLOCKS.register get no item, while registerBlock also queues a BlockItem of the same name
 * on ModItems.ITEMS, which loads ModItems along the way.
 */
package net.draranix.wildfields.block;

import java.util.function.Supplier;

import net.draranix.wildfields.WildFields;
import net.draranix.wildfields.item.ModItems;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    /**
     * Declared first because static fields initialize top to bottom, and the registrations below
     * would see a null register if it came later. Entry ids become wildfields:<name>.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, WildFields.MOD_ID);

    public static final RegistryObject<Block> FEATHER_GRASS = registerSimpleBlock("feather_grass");
    public static final RegistryObject<Block> TINY_GRASS = registerSimpleBlock("tiny_grass");
    public static final RegistryObject<Block> THYME = registerSimpleBlock("thyme");
    public static final RegistryObject<Block> SPIDER_MILKWEED = registerSimpleBlock("spider_milkweed");
    public static final RegistryObject<Block> WORMWOOD = registerSimpleBlock("wormwood");
    public static final RegistryObject<Block> SMOOTH_ASTER = registerSimpleBlock("smooth_aster");
    public static final RegistryObject<Block> PRAIRIE_ROSE = registerSimpleBlock("prairie_rose");

    public static final RegistryObject<Block> POTTED_THYME = registerSimpleBlock("potted_thyme");
    public static final RegistryObject<Block> POTTED_SPIDER_MILKWEED = registerSimpleBlock("potted_spider_milkweed");
    public static final RegistryObject<Block> POTTED_WORMWOOD = registerSimpleBlock("potted_wormwood");
    public static final RegistryObject<Block> POTTED_SMOOTH_ASTER = registerSimpleBlock("potted_smooth_aster");
    public static final RegistryObject<Block> POTTED_PRAIRIE_ROSE = registerSimpleBlock("potted_prairie_rose");

    /**
     * Registered directly so the RegistryObject keeps the DoublePlantBlock type; no item is queued
     * for it.
     */
    public static final RegistryObject<DoublePlantBlock> BLUE_GRAMA_GRASS = BLOCKS.register("blue_grama_grass",
            () -> new DoublePlantBlock(Block.Properties.of()));

    public static final RegistryObject<Block> SERVAL_HIDE = registerBlock("serval_hide", () -> new Block(Block.Properties.of()));
    public static final RegistryObject<Block> PRAIRIE_SAGE = registerBlock("prairie_sage", () -> new Block(Block.Properties.of()));
    public static final RegistryObject<Block> COTTONWOOD_FLUFF = registerBlock("cottonwood_fluff", () -> new Block(Block.Properties.of()));
    public static final RegistryObject<Block> VIOLA = registerBlock("viola", () -> new Block(Block.Properties.of()));
    public static final RegistryObject<Block> GREEN_LICHEN = registerBlock("green_lichen", () -> new Block(Block.Properties.of()));

    /**
     * Block-only helper with default properties; the register calls the supplier when the block
     * registry fires.
     */
    private static RegistryObject<Block> registerSimpleBlock(String name) {
        return BLOCKS.register(name, () -> new Block(Block.Properties.of()));
    }

    /**
     * Queues the block, then an item under the same name: viola gives block wildfields:viola and
     * item wildfields:viola, which don't clash because blocks and items are separate registries.
     * The item supplier calls toReturn.get() only when it runs, which works because Forge fills
     * the block registry before the item registry.
     */
    public static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        ModItems.ITEMS.register(name, () -> new BlockItem(toReturn.get(), new Item.Properties()));
        return toReturn;
    }
}
