/*
 * Builds the loot tables for the mod's blocks during data generation. The overridden generate
 * method walks the name lists in ModBlockSetsHelper (wood, wild crop, crop, bush and stone names),
 * looks each block up in the helper's keyed maps and registers one table per block. Blocks from
 * ModBlocks are then handled one at a time. Two protected helpers build the tables for the tiny
 * grass and the olive leaves; the olive helper reuses a static pair of conditions. getKnownBlocks
 * reports every entry of ModBlocks.BLOCKS as the block set this provider covers.
 */
package net.draranix.wildfields.datagen.loot;

import java.util.Set;

import net.draranix.wildfields.block.ModBlocks;
import net.draranix.wildfields.block.custom.TripleTallPlantBlock;
import net.draranix.wildfields.item.ModItems;
import net.draranix.wildfields.util.helper.ModBlockSetsHelper;
import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.BonusLevelTableCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockLootTables extends BlockLootSubProvider {

    public ModBlockLootTables() {
        // The first argument is an empty set, and the flag set comes from FeatureFlags through
        // m_247355_.
        super(Set.of(), FeatureFlags.f_244280_.m_247355_());
    }

    /**
     * Combines two inherited condition builders through m_285888_. It must stay declared above the
     * next field, because that field is derived from it during static initialisation.
     */
    private static final LootItemCondition.Builder HAS_SHEARS_OR_SILK_TOUCH =
            f_243905_.m_285888_(f_243678_);

    /**
     * Derived from the condition above through m_81807_, and used only to gate the extra pool in
     * createLeavesItemDrops.
     */
    private static final LootItemCondition.Builder HAS_NO_SHEARS_OR_SILK_TOUCH =
            HAS_SHEARS_OR_SILK_TOUCH.m_81807_();

    /**
     * Every lookup of the form map.get(name).get() needs the key to be present, or Map.get returns
     * null and the call throws. It also needs the RegistryObject to be filled, or
     * RegistryObject.get fails.
     */
    @Override
    protected void m_245660_() {
        // Each wood name must be a key in every wood map used below, including the sign item maps.
        for (String woodType : ModBlockSetsHelper.WOOD_NAMES) {
            m_245724_(ModBlockSetsHelper.LOGS.get(woodType).get());
            m_245724_(ModBlockSetsHelper.STRIPPED_LOGS.get(woodType).get());

            m_245724_(ModBlockSetsHelper.WOODS.get(woodType).get());
            m_245724_(ModBlockSetsHelper.STRIPPED_WOODS.get(woodType).get());

            m_245724_(ModBlockSetsHelper.WOODEN_PLANKS.get(woodType).get());
            // Slabs and doors go through a function-based registration with their own builders.
            // The other wood blocks use m_245724_.
            m_246481_(ModBlockSetsHelper.WOODEN_SLABS.get(woodType).get(), block -> m_247233_(ModBlockSetsHelper.WOODEN_SLABS.get(woodType).get()));
            m_245724_(ModBlockSetsHelper.WOODEN_STAIRS.get(woodType).get());
            m_245724_(ModBlockSetsHelper.WOODEN_FENCES.get(woodType).get());
            m_245724_(ModBlockSetsHelper.WOODEN_FENCE_GATES.get(woodType).get());
            m_245724_(ModBlockSetsHelper.WOODEN_TRAPDOORS.get(woodType).get());

            m_245724_(ModBlockSetsHelper.WOODEN_BUTTONS.get(woodType).get());
            m_245724_(ModBlockSetsHelper.WOODEN_PRESSURE_PLATES.get(woodType).get());
            m_246481_(ModBlockSetsHelper.WOODEN_DOORS.get(woodType).get(), block -> m_247398_(ModBlockSetsHelper.WOODEN_DOORS.get(woodType).get()));

            m_245724_(ModBlockSetsHelper.WOODEN_SAPLINGS.get(woodType).get());
            m_246481_(ModBlockSetsHelper.LEAVES.get(woodType).get(), block -> {
                // Leaves get a table built from the sapling of the same wood name and the
                // inherited f_244509_ chance array. The olive leaves are given another table near
                // the end of this method.
                return m_246047_(block, ModBlockSetsHelper.WOODEN_SAPLINGS.get(woodType).get(), f_244509_);
            });

            // The standing and wall sign share one item from WOODEN_SIGN_ITEMS, and both hanging
            // forms share one from WOODEN_HANGING_SIGN_ITEMS.
            m_246481_(ModBlockSetsHelper.WOODEN_SIGNS.get(woodType).get(), block -> m_247033_(ModBlockSetsHelper.WOODEN_SIGN_ITEMS.get(woodType).get()));
            m_246481_(ModBlockSetsHelper.WOODEN_WALL_SIGNS.get(woodType).get(), block -> m_247033_(ModBlockSetsHelper.WOODEN_SIGN_ITEMS.get(woodType).get()));
            m_246481_(ModBlockSetsHelper.WOODEN_HANGING_SIGNS.get(woodType).get(), block -> m_247033_(ModBlockSetsHelper.WOODEN_HANGING_SIGN_ITEMS.get(woodType).get()));
            m_246481_(ModBlockSetsHelper.WOODEN_WALL_HANGING_SIGNS.get(woodType).get(), block -> m_247033_(ModBlockSetsHelper.WOODEN_HANGING_SIGN_ITEMS.get(woodType).get()));
        }

        // Plants
        m_246481_(ModBlocks.FEATHER_GRASS.get(), (block) -> {
            return m_245349_(block);
        });
        // The tiny grass table comes from the helper below, passed as a method reference.
        m_246481_(ModBlocks.TINY_GRASS.get(), this::createTinyGrassDrops);
        // Unlike the plants around it, this line passes an already built table rather than a
        // function of the block.
        m_247577_(ModBlocks.BLUE_GRAMA_GRASS.get(), m_246463_(ModBlocks.BLUE_GRAMA_GRASS.get()));
        m_246481_(ModBlocks.PRAIRIE_SAGE.get(), block -> {
            // Passes the TripleTallPlantBlock.PART property and its LOWER value, so the table
            // depends on which of the three parts is broken.
            return m_245178_(block, TripleTallPlantBlock.PART, TripleTallPlantBlock.PlantPart.LOWER);
        });
        m_245724_(ModBlocks.THYME.get());
        m_245724_(ModBlocks.SPIDER_MILKWEED.get());
        m_245724_(ModBlocks.WORMWOOD.get());
        m_245724_(ModBlocks.COTTONWOOD_FLUFF.get());
        m_245724_(ModBlocks.PRAIRIE_ROSE.get());
        m_245724_(ModBlocks.SMOOTH_ASTER.get());
        // Each potted plant is registered separately through m_246535_.
        m_246535_(ModBlocks.POTTED_THYME.get());
        m_246535_(ModBlocks.POTTED_SPIDER_MILKWEED.get());
        m_246535_(ModBlocks.POTTED_WORMWOOD.get());
        m_246535_(ModBlocks.POTTED_PRAIRIE_ROSE.get());
        m_246535_(ModBlocks.POTTED_SMOOTH_ASTER.get());
        // The block is looked up again inside the lambda and passed to m_245335_. The green lichen
        // below follows the same pattern.
        m_246481_(ModBlocks.SERVAL_HIDE.get(), block -> {
            return m_245335_(ModBlocks.SERVAL_HIDE.get());
        });

        for (String cropType : ModBlockSetsHelper.WILD_CROP_NAMES) {
            m_245724_(ModBlockSetsHelper.WILD_CROPS.get(cropType).get());
        }

        for (String cropType : ModBlockSetsHelper.CROP_NAMES) {
            m_245724_(ModBlockSetsHelper.HAY_BLOCKS.get(cropType).get());
            // The condition is rebuilt for each crop because it is bound to that crop's block. It
            // matches only when CropBlock.f_52244_ equals exactly 7, so other values of that
            // property fail it.
            LootItemCondition.Builder ripeCondition = LootItemBlockStatePropertyCondition.m_81769_(ModBlockSetsHelper.CROPS.get(cropType).get()).m_81784_(StatePropertiesPredicate.Builder.m_67693_().m_67694_(CropBlock.f_52244_, 7));
            // Combines the crop block, its item, its seeds and the ripe condition. All four maps
            // must contain cropType.
            m_247577_(ModBlockSetsHelper.CROPS.get(cropType).get(),
                    m_245238_(ModBlockSetsHelper.CROPS.get(cropType).get(),
                            ModBlockSetsHelper.CROP_ITEMS.get(cropType).get(),
                            ModBlockSetsHelper.CROP_SEEDS.get(cropType).get(),
                            ripeCondition));
        }

        for (String berryType : ModBlockSetsHelper.BUSHES_NAMES) {

            m_246481_(ModBlockSetsHelper.BUSHES.get(berryType).get(), block -> {
                // Two pools, each gated on SweetBerryBushBlock.f_57244_. At value 3 the first pool
                // rolls a uniform count between 2 and 3, and at value 2 the second rolls between 1
                // and 2. ApplyBonusCount with f_44987_ then adjusts the rolled count. Any other
                // value matches neither pool, so those berries are not added. The whole table is
                // passed through m_246108_.
                return m_246108_(block, LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_79080_(LootItemBlockStatePropertyCondition.m_81769_(ModBlockSetsHelper.BUSHES.get(berryType).get()).m_81784_(StatePropertiesPredicate.Builder.m_67693_().m_67694_(SweetBerryBushBlock.f_57244_, 3))).m_79076_(LootItem.m_79579_(ModBlockSetsHelper.BERRIES.get(berryType).get())).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2.0F, 3.0F))).m_79078_(ApplyBonusCount.m_79939_(Enchantments.f_44987_))).m_79161_(LootPool.m_79043_().m_79080_(LootItemBlockStatePropertyCondition.m_81769_(ModBlockSetsHelper.BUSHES.get(berryType).get()).m_81784_(StatePropertiesPredicate.Builder.m_67693_().m_67694_(SweetBerryBushBlock.f_57244_, 2))).m_79076_(LootItem.m_79579_(ModBlockSetsHelper.BERRIES.get(berryType).get())).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 2.0F))).m_79078_(ApplyBonusCount.m_79939_(Enchantments.f_44987_))));
            });
        }

        m_246481_(ModBlocks.GREEN_LICHEN.get(), block -> {
            return m_245335_(ModBlocks.GREEN_LICHEN.get());
        });

        for (String stoneName : ModBlockSetsHelper.STONE_NAMES) {
            m_246481_(ModBlockSetsHelper.STONE_BLOCKS.get(stoneName).get("block").get(), block -> {
                // The base "block" variant gets a table built with the "cobbled" entry of the same
                // stone map.
                return m_245514_(block, ModBlockSetsHelper.STONE_BLOCKS.get(stoneName).get("cobbled").get());
            });

            for (String variantName : ModBlockSetsHelper.STONE_TYPES) {
                // "block" is skipped here because it already received its own table above, and
                // registering it again would clash.
                if (!variantName.equals("block")) {
                    m_245724_(ModBlockSetsHelper.STONE_BLOCKS.get(stoneName).get(variantName).get());
                }
                // Slabs, stairs and walls are registered for every variant, including "block".
                // Each stone map therefore needs an entry for every name in STONE_TYPES.
                m_246481_(ModBlockSetsHelper.STONE_SLABS.get(stoneName).get(variantName).get(), block -> m_247233_(ModBlockSetsHelper.STONE_SLABS.get(stoneName).get(variantName).get()));
                m_245724_(ModBlockSetsHelper.STONE_STAIRS.get(stoneName).get(variantName).get());
                m_245724_(ModBlockSetsHelper.STONE_WALLS.get(stoneName).get(variantName).get());
            }
        }

        m_245724_(ModBlocks.VIOLA.get());

        m_246481_(ModBlockSetsHelper.LEAVES.get("olive").get(), block -> {
            // A single sapling chance of 0.0025 is passed through to the leaves builder, together
            // with OLIVES as the extra item.
            return createLeavesItemDrops(block, ModBlockSetsHelper.WOODEN_SAPLINGS.get("olive").get(), ModItems.OLIVES.get(), 0.0025F);
        });
    }

    protected LootTable.Builder createTinyGrassDrops(Block block) {
        // The inner entry drops Items.f_42404_ on a 0.025 random chance, that is 1 roll in 40.
        // ApplyBonusCount.m_79921_ is given f_44987_ and 2. The entry is wrapped by m_246108_ and
        // then by m_247184_.
        return m_247184_(
                block,
                m_246108_(
                        block,
                        LootItem.m_79579_(Items.f_42404_)
                                .m_79080_(LootItemRandomChanceCondition.m_81927_(0.025F))
                                .m_79078_(ApplyBonusCount.m_79921_(Enchantments.f_44987_, 2))
                )
        );
    }

    protected LootTable.Builder createLeavesItemDrops(Block leavesBlock, Block sapling, Item droppedItem, float... sapling_fortunes) {
        // Starts from the inherited leaves table and appends a pool with exactly one roll. The
        // pool applies only under HAS_NO_SHEARS_OR_SILK_TOUCH. Its entry is droppedItem, wrapped
        // by m_247733_ with the leaves block. BonusLevelTableCondition picks a chance by the level
        // of f_44987_ and caps it at the last entry. Level 0 gives 0.005 (1 in 200), level 2 gives
        // 0.00625 (1 in 160), and level 4 or higher gives 0.025 (1 in 40).
        return m_246047_(leavesBlock, sapling, sapling_fortunes)
                .m_79161_(
                        LootPool.m_79043_()
                                .m_165133_(ConstantValue.m_165692_(1.0F))
                                .m_79080_(HAS_NO_SHEARS_OR_SILK_TOUCH)
                                .m_79076_(m_247733_(
                                        leavesBlock,
                                        LootItem.m_79579_(droppedItem)
                                        )
                                        .m_79080_(
                                                BonusLevelTableCondition.m_81517_(
                                                        Enchantments.f_44987_,
                                                        0.005F, 0.0055555557F, 0.00625F, 0.008333334F, 0.025F
                                                )
                                        )
                                )
                );
    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        // The method reference to iterator makes an Iterable that opens a new stream on each call,
        // so the blocks can be walked more than once. Each RegistryObject must already be filled
        // when it is iterated.
        return ModBlocks.BLOCKS.getEntries().stream().map(RegistryObject::get)::iterator;
    }
}
