/*
 * Builds whole sets of blocks and items from short name lists: register() loops over each list and
 * queues one entry per name and variant on ModBlocks.BLOCKS and ModItems.ITEMS. Each
 * RegistryObject is stored in a map keyed by the name so other code can look it up, since these
 * entries have no field of their own. The maps are empty until register() runs, and it must run
 * once, before the registries fire; a second call would queue the same names again, which
 * DeferredRegister rejects. Adding a name to a list is enough to get its full set.
 */
package net.draranix.wildfields.util.helper;

import static net.draranix.wildfields.block.ModBlocks.BLOCKS;
import static net.draranix.wildfields.item.ModItems.registerItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.draranix.wildfields.block.ModBlocks;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockSetsHelper {
    /**
     * Each name yields a full set below; olive gives olive_planks, olive_log, stripped_olive_log,
     * olive_boat and the rest.
     */
    public static final List<String> WOOD_NAMES = List.of("olive");
    public static final List<String> STONE_NAMES = List.of("limestone");
    /**
     * Variant keys of the stone maps; "block" stands for the bare stone name, and any other type
     * is used as a prefix.
     */
    public static final List<String> STONE_TYPES = List.of("block", "cobbled");
    public static final List<String> CROP_NAMES = List.of("barley", "oat");
    /**
     * Read only by the wild-crop loop, so it can differ from CROP_NAMES without affecting the farm
     * crops.
     */
    public static final List<String> WILD_CROP_NAMES = List.of("barley", "oat");
    public static final List<String> BUSHES_NAMES = List.of("sea_buckthorn");

    // === WOOD: wood name -> entry ===
    public static final Map<String, RegistryObject<Block>> WOODEN_PLANKS = new HashMap<>();
    public static final Map<String, RegistryObject<Block>> WOODEN_STAIRS = new HashMap<>();
    public static final Map<String, RegistryObject<Block>> WOODEN_SLABS = new HashMap<>();
    public static final Map<String, RegistryObject<Block>> WOODEN_BUTTONS = new HashMap<>();
    public static final Map<String, RegistryObject<Block>> WOODEN_PRESSURE_PLATES = new HashMap<>();
    public static final Map<String, RegistryObject<Block>> WOODEN_FENCES = new HashMap<>();
    public static final Map<String, RegistryObject<Block>> WOODEN_FENCE_GATES = new HashMap<>();
    public static final Map<String, RegistryObject<Block>> WOODEN_DOORS = new HashMap<>();
    public static final Map<String, RegistryObject<Block>> WOODEN_TRAPDOORS = new HashMap<>();
    public static final Map<String, RegistryObject<Block>> LOGS = new HashMap<>();
    public static final Map<String, RegistryObject<Block>> WOODS = new HashMap<>();
    public static final Map<String, RegistryObject<Block>> STRIPPED_LOGS = new HashMap<>();
    public static final Map<String, RegistryObject<Block>> STRIPPED_WOODS = new HashMap<>();
    public static final Map<String, RegistryObject<Block>> LEAVES = new HashMap<>();
    public static final Map<String, RegistryObject<Block>> WOODEN_SAPLINGS = new HashMap<>();
    public static final Map<String, RegistryObject<StandingSignBlock>> WOODEN_SIGNS = new HashMap<>();
    public static final Map<String, RegistryObject<WallSignBlock>> WOODEN_WALL_SIGNS = new HashMap<>();
    public static final Map<String, RegistryObject<Block>> WOODEN_HANGING_SIGNS = new HashMap<>();
    public static final Map<String, RegistryObject<Block>> WOODEN_WALL_HANGING_SIGNS = new HashMap<>();
    public static final Map<String, RegistryObject<Item>> WOODEN_SIGN_ITEMS = new HashMap<>();
    public static final Map<String, RegistryObject<Item>> WOODEN_HANGING_SIGN_ITEMS = new HashMap<>();
    public static final Map<String, RegistryObject<Item>> WOODEN_BOATS = new HashMap<>();
    public static final Map<String, RegistryObject<Item>> WOODEN_CHEST_BOATS = new HashMap<>();

    // === STONE: stone name -> stone type -> entry ===
    public static final Map<String, Map<String, RegistryObject<Block>>> STONE_BLOCKS = new HashMap<>();
    public static final Map<String, Map<String, RegistryObject<Block>>> STONE_SLABS = new HashMap<>();
    public static final Map<String, Map<String, RegistryObject<Block>>> STONE_STAIRS = new HashMap<>();
    public static final Map<String, Map<String, RegistryObject<Block>>> STONE_WALLS = new HashMap<>();

    // === CROPS, WILD CROPS, BUSHES: name -> entry ===
    public static final Map<String, RegistryObject<Block>> CROPS = new HashMap<>();
    public static final Map<String, RegistryObject<Block>> HAY_BLOCKS = new HashMap<>();
    public static final Map<String, RegistryObject<Item>> CROP_ITEMS = new HashMap<>();
    public static final Map<String, RegistryObject<Item>> CROP_SEEDS = new HashMap<>();
    public static final Map<String, RegistryObject<Block>> WILD_CROPS = new HashMap<>();
    public static final Map<String, RegistryObject<Block>> BUSHES = new HashMap<>();
    public static final Map<String, RegistryObject<Item>> BERRIES = new HashMap<>();

    /**
     * Queues everything in list order; the map puts happen now, but every supplier runs later,
     * when the block or item registry fires.
     */
    public static void register() {
        for (String wood : WOOD_NAMES) {
            WOODEN_PLANKS.put(wood, BLOCKS.register(wood + "_planks", () -> new Block(Block.Properties.of())));
            // The supplier looks up the planks through the map when it runs, which works because
            // the planks were queued on the line above and DeferredRegister registers entries in
            // the order queued, filling each RegistryObject as it goes.
            WOODEN_STAIRS.put(wood, BLOCKS.register(wood + "_stairs",
                    () -> new StairBlock(WOODEN_PLANKS.get(wood).get().defaultBlockState(), Block.Properties.of())));
            WOODEN_SLABS.put(wood, BLOCKS.register(wood + "_slab", () -> new SlabBlock(Block.Properties.of())));
            // 30 is ButtonBlock's ticks-to-stay-pressed argument; all wood pieces reuse oak's
            // BlockSetType and WoodType, so olive pieces take oak's sounds and settings.
            WOODEN_BUTTONS.put(wood, BLOCKS.register(wood + "_button", () -> new ButtonBlock(BlockSetType.OAK, 30, Block.Properties.of())));
            WOODEN_PRESSURE_PLATES.put(wood, BLOCKS.register(wood + "_pressure_plate", () -> new PressurePlateBlock(BlockSetType.OAK, Block.Properties.of())));
            WOODEN_FENCES.put(wood, BLOCKS.register(wood + "_fence", () -> new FenceBlock(Block.Properties.of())));
            WOODEN_FENCE_GATES.put(wood, BLOCKS.register(wood + "_fence_gate", () -> new FenceGateBlock(WoodType.OAK, Block.Properties.of())));
            WOODEN_DOORS.put(wood, BLOCKS.register(wood + "_door", () -> new DoorBlock(BlockSetType.OAK, Block.Properties.of())));
            WOODEN_TRAPDOORS.put(wood, BLOCKS.register(wood + "_trapdoor", () -> new TrapDoorBlock(BlockSetType.OAK, Block.Properties.of())));
            // Logs, woods and their stripped forms are RotatedPillarBlocks; the stripped names
            // take a prefix, as in stripped_olive_log.
            LOGS.put(wood, BLOCKS.register(wood + "_log", () -> new RotatedPillarBlock(Block.Properties.of())));
            WOODS.put(wood, BLOCKS.register(wood + "_wood", () -> new RotatedPillarBlock(Block.Properties.of())));
            STRIPPED_LOGS.put(wood, BLOCKS.register("stripped_" + wood + "_log", () -> new RotatedPillarBlock(Block.Properties.of())));
            STRIPPED_WOODS.put(wood, BLOCKS.register("stripped_" + wood + "_wood", () -> new RotatedPillarBlock(Block.Properties.of())));
            LEAVES.put(wood, BLOCKS.register(wood + "_leaves", () -> new Block(Block.Properties.of())));
            WOODEN_SAPLINGS.put(wood, BLOCKS.register(wood + "_sapling", () -> new Block(Block.Properties.of())));
            WOODEN_SIGNS.put(wood, BLOCKS.register(wood + "_sign", () -> new StandingSignBlock(WoodType.OAK, Block.Properties.of())));
            WOODEN_WALL_SIGNS.put(wood, BLOCKS.register(wood + "_wall_sign", () -> new WallSignBlock(WoodType.OAK, Block.Properties.of())));
            WOODEN_HANGING_SIGNS.put(wood, BLOCKS.register(wood + "_hanging_sign", () -> new Block(Block.Properties.of())));
            WOODEN_WALL_HANGING_SIGNS.put(wood, BLOCKS.register(wood + "_wall_hanging_sign", () -> new Block(Block.Properties.of())));
            // Sign and hanging-sign items share their block's name, which is allowed because ITEMS
            // and BLOCKS are separate registries. None of the wood blocks gets a BlockItem here.
            WOODEN_SIGN_ITEMS.put(wood, registerItem(wood + "_sign"));
            WOODEN_HANGING_SIGN_ITEMS.put(wood, registerItem(wood + "_hanging_sign"));
            WOODEN_BOATS.put(wood, registerItem(wood + "_boat"));
            WOODEN_CHEST_BOATS.put(wood, registerItem(wood + "_chest_boat"));
        }

        for (String stone : STONE_NAMES) {
            for (String type : STONE_TYPES) {
                // For limestone, type block gives limestone and type cobbled gives
                // cobbled_limestone; slab, stairs and wall then append _slab, _stairs and _wall to
                // that name.
                String name = type.equals("block") ? stone : type + "_" + stone;
                RegistryObject<Block> base = BLOCKS.register(name, () -> new Block(Block.Properties.of()));
                // computeIfAbsent makes the inner map on the first type and reuses it after that,
                // so STONE_BLOCKS.get("limestone").get("cobbled") finds the cobbled base.
                STONE_BLOCKS.computeIfAbsent(stone, key -> new HashMap<>()).put(type, base);
                STONE_SLABS.computeIfAbsent(stone, key -> new HashMap<>()).put(type,
                        BLOCKS.register(name + "_slab", () -> new SlabBlock(Block.Properties.of())));
                STONE_STAIRS.computeIfAbsent(stone, key -> new HashMap<>()).put(type,
                        BLOCKS.register(name + "_stairs", () -> new StairBlock(base.get().defaultBlockState(), Block.Properties.of())));
                STONE_WALLS.computeIfAbsent(stone, key -> new HashMap<>()).put(type,
                        BLOCKS.register(name + "_wall", () -> new WallBlock(Block.Properties.of())));
            }
        }

        for (String crop : CROP_NAMES) {
            // The crop block gets no BlockItem. Its name is reused for the crop item and _seeds
            // gives the seed item, so barley yields blocks barley and barley_hay_block and items
            // barley and barley_seeds.
            CROPS.put(crop, BLOCKS.register(crop, () -> new CropBlock(Block.Properties.of())));
            HAY_BLOCKS.put(crop, BLOCKS.register(crop + "_hay_block", () -> new RotatedPillarBlock(Block.Properties.of())));
            CROP_ITEMS.put(crop, registerItem(crop));
            CROP_SEEDS.put(crop, registerItem(crop + "_seeds"));
        }

        for (String crop : WILD_CROP_NAMES) {
            // Goes through ModBlocks.registerBlock, so each wild crop, such as wild_barley, also
            // gets a BlockItem under the same name, unlike the farm crops.
            WILD_CROPS.put(crop, ModBlocks.registerBlock("wild_" + crop, () -> new Block(Block.Properties.of())));
        }

        for (String bush : BUSHES_NAMES) {
            // sea_buckthorn gives block sea_buckthorn_bush and a separate item
            // sea_buckthorn_berries; the bush itself has no BlockItem.
            BUSHES.put(bush, BLOCKS.register(bush + "_bush", () -> new SweetBerryBushBlock(Block.Properties.of())));
            BERRIES.put(bush, registerItem(bush + "_berries"));
        }
    }
}
