/*
 * Generates the blockstate, block model and item model files for the mod's blocks during data
 * generation. registerStatesAndModels walks the name lists from ModBlockSetsHelper and looks up
 * each block's registry object in the ModBlocks maps. It then hands the block to a Forge
 * BlockStateProvider helper or to one of the private helpers below, which build models through
 * models() and bind them to block states with variant builders. Many item models only point at a
 * block model by path, so those block models have to be written under matching names for the items
 * to render.
 */
package net.draranix.wildfields.datagen;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.client.model.generators.BlockModelBuilder;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.client.model.generators.ConfiguredModel;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import static net.draranix.wildfields.block.ModBlocks.*;
import static net.draranix.wildfields.util.helper.ModBlockSetsHelper.*;

public class ModBlockStateProvider extends BlockStateProvider {
    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        // The mod id passed here is the namespace that modLoc resolves against; blockItem
        // hardcodes the same "wildfields:block/" prefix, so the two must stay equal.
        super(output, "wildfields", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        // Every block of a wood set is textured from the planks texture, from that wood's own log
        // textures, or from files named after the wood, such as "<wood>_door_bottom".
        for (String woodName : WOOD_NAMES) {
            // blockWithItem writes a cube_all model and an item model for the planks in one step.
            blockWithItem(WOODEN_PLANKS.get(woodName));

            stairsBlock((StairBlock) WOODEN_STAIRS.get(woodName).get(), blockTexture(WOODEN_PLANKS.get(woodName).get()));
            slabBlock((SlabBlock) WOODEN_SLABS.get(woodName).get(), blockTexture(WOODEN_PLANKS.get(woodName).get()), blockTexture(WOODEN_PLANKS.get(woodName).get()));

            buttonBlock((ButtonBlock) WOODEN_BUTTONS.get(woodName).get(), blockTexture(WOODEN_PLANKS.get(woodName).get()));
            pressurePlateBlock((PressurePlateBlock) WOODEN_PRESSURE_PLATES.get(woodName).get(), blockTexture(WOODEN_PLANKS.get(woodName).get()));

            fenceBlock((FenceBlock) WOODEN_FENCES.get(woodName).get(), blockTexture(WOODEN_PLANKS.get(woodName).get()));
            fenceGateBlock((FenceGateBlock) WOODEN_FENCE_GATES.get(woodName).get(), blockTexture(WOODEN_PLANKS.get(woodName).get()));

            doorBlockWithRenderType((DoorBlock) WOODEN_DOORS.get(woodName).get(), modLoc("block/" + woodName + "_door_bottom"), modLoc("block/" + woodName + "_door_top"), "cutout");
            // The true flag picks the orientable trapdoor models, whose texture turns with the
            // trapdoor's facing.
            trapdoorBlockWithRenderType((TrapDoorBlock) WOODEN_TRAPDOORS.get(woodName).get(), modLoc("block/" + woodName + "_trapdoor"), true, "cutout");

            // blockItem points the item at the block model with the same registry path, which the
            // stairs, slab, pressure plate and fence gate helpers above write under the block's
            // own name.
            blockItem(WOODEN_STAIRS.get(woodName));
            blockItem(WOODEN_SLABS.get(woodName));
            blockItem(WOODEN_PRESSURE_PLATES.get(woodName));
            blockItem(WOODEN_FENCE_GATES.get(woodName));
            // The trapdoor helper writes "_bottom", "_top" and "_open" models and none under the
            // plain name, so the item has to point at the "_bottom" one.
            blockItem(WOODEN_TRAPDOORS.get(woodName), "_bottom");

            // logBlock takes the side texture from the block's own name and the end texture from
            // that name plus "_top".
            logBlock(((RotatedPillarBlock) LOGS.get(woodName).get()));
            // The wood block shows the log's side texture on every face, so the same location is
            // passed as both side and end.
            axisBlock(((RotatedPillarBlock) WOODS.get(woodName).get()), blockTexture(LOGS.get(woodName).get()), blockTexture(LOGS.get(woodName).get()));

            logBlock(((RotatedPillarBlock) STRIPPED_LOGS.get(woodName).get()));
            axisBlock(((RotatedPillarBlock) STRIPPED_WOODS.get(woodName).get()), blockTexture(STRIPPED_LOGS.get(woodName).get()), blockTexture(STRIPPED_LOGS.get(woodName).get()));

            blockItem(LOGS.get(woodName));
            blockItem(WOODS.get(woodName));
            blockItem(STRIPPED_LOGS.get(woodName));
            blockItem(STRIPPED_WOODS.get(woodName));
            
            leavesBlock(LEAVES.get(woodName));

            saplingBlock(WOODEN_SAPLINGS.get(woodName));

            // The sign model carries only a particle texture, so the planks texture is what shows
            // when the sign breaks.
            signBlock(WOODEN_SIGNS.get(woodName).get(), WOODEN_WALL_SIGNS.get(woodName).get(), blockTexture(WOODEN_PLANKS.get(woodName).get()));
            hangingSignBlock(WOODEN_HANGING_SIGNS.get(woodName).get(), WOODEN_WALL_HANGING_SIGNS.get(woodName).get(), blockTexture(WOODEN_PLANKS.get(woodName).get()));
        }

        // Stone blocks sit in a two-level map, stone name then stone type, and every pair gets a
        // full block, stairs, slab and wall.
        for (String stoneName : STONE_NAMES) {
            for (String stoneType : STONE_TYPES) {
                blockWithItem(STONE_BLOCKS.get(stoneName).get(stoneType));

                // Item models can come before the stairs and slab models below because
                // UncheckedModelFile only refers to the model by name; the order of these calls
                // has no effect.
                blockItem(STONE_SLABS.get(stoneName).get(stoneType));
                blockItem(STONE_STAIRS.get(stoneName).get(stoneType));

                stairsBlock((StairBlock) STONE_STAIRS.get(stoneName).get(stoneType).get(), blockTexture(STONE_BLOCKS.get(stoneName).get(stoneType).get()));
                slabBlock((SlabBlock) STONE_SLABS.get(stoneName).get(stoneType).get(), blockTexture(STONE_BLOCKS.get(stoneName).get(stoneType).get()), blockTexture(STONE_BLOCKS.get(stoneName).get(stoneType).get()));
                wallBlock((WallBlock) STONE_WALLS.get(stoneName).get(stoneType).get(), blockTexture(STONE_BLOCKS.get(stoneName).get(stoneType).get()));
            }
        }

        for (String cropName : CROP_NAMES) {
            blockItem(HAY_BLOCKS.get(cropName));
            // For a crop named "x" at age 3, makeCrop writes the model "<block path>_stage3"
            // textured with "block/x_stage3", one for each of the eight AGE_7 values.
            makeCrop(CROPS.get(cropName).get(), cropName + "_stage", BlockStateProperties.AGE_7, 0, 7);
            // The hay block uses "<crop>_hay_block_side" for its sides and "<crop>_hay_block_top"
            // for its ends, and its model takes the block's registry path, which the item at the
            // top of this loop expects.
            axisBlock((RotatedPillarBlock) HAY_BLOCKS.get(cropName).get(), modLoc("block/" + cropName + "_hay_block_side"), modLoc("block/" + cropName + "_hay_block_top"));
        }

        for (String wildCropName : WILD_CROP_NAMES) {
            // Wild crops get one untinted cross model named "wild_<name>", used for every state of
            // the block.
            simpleBlock(WILD_CROPS.get(wildCropName).get(), models().cross("wild_" + wildCropName, modLoc("block/wild_" + wildCropName)).renderType("cutout"));
        }
        makeCrossPlantBlock(FEATHER_GRASS.get(), false);
        // Only tiny grass passes true, so it gets the tinted_cross parent and is coloured by a
        // block colour handler.
        makeCrossPlantBlock(TINY_GRASS.get(), true);
        makeCrossPlantBlock(THYME.get(), false);
        makeCrossPlantBlock(SPIDER_MILKWEED.get(), false);
        makeCrossPlantBlock(WORMWOOD.get(), false);
        makeCrossPlantBlock(SMOOTH_ASTER.get(), false);
        makeCrossPlantBlock(PRAIRIE_ROSE.get(), false);


        // The potted variants reuse the standalone plant's texture in the vanilla flower_pot_cross
        // parent through its "plant" texture slot.
        simpleBlock(POTTED_THYME.get(), models().withExistingParent("potted_thyme", mcLoc("block/flower_pot_cross")).renderType("cutout").texture("plant", modLoc("block/thyme")));
        simpleBlock(POTTED_SPIDER_MILKWEED.get(), models().withExistingParent("potted_spider_milkweed", mcLoc("block/flower_pot_cross")).renderType("cutout").texture("plant", modLoc("block/spider_milkweed")));
        simpleBlock(POTTED_WORMWOOD.get(), models().withExistingParent("potted_wormwood", mcLoc("block/flower_pot_cross")).renderType("cutout").texture("plant", modLoc("block/wormwood")));
        simpleBlock(POTTED_SMOOTH_ASTER.get(), models().withExistingParent("potted_smooth_aster", mcLoc("block/flower_pot_cross")).renderType("cutout").texture("plant", modLoc("block/smooth_aster")));
        simpleBlock(POTTED_PRAIRIE_ROSE.get(), models().withExistingParent("potted_prairie_rose", mcLoc("block/flower_pot_cross")).renderType("cutout").texture("plant", modLoc("block/prairie_rose")));

        // Models are named from the base name given here rather than from the registry path.
        doublePlantBlock(BLUE_GRAMA_GRASS.get(), "blue_grama_grass", true);


        // Every bush block must have the AGE_3 property, because bushBlock reads it for each
        // state.
        for (String bushName : BUSHES_NAMES) {
            bushBlock(BUSHES.get(bushName).get());
        }
    }

    //Simple flat texture plant
    private void makeCrossPlantBlock(Block plantBlock, boolean tinted){
        // The model takes the block's registry path as its name; tinted true gives the parent
        // "minecraft:block/tinted_cross", false gives "minecraft:block/cross".
        simpleBlock(plantBlock, models().withExistingParent(blockName(plantBlock), mcLoc("block/" + (tinted ? "tinted_" : "") + "cross")).texture("cross", modLoc("block/" + blockName(plantBlock))).renderType("cutout"));
    }

    /**
     * Writes one cross model per AGE_3 value, from "<path>_stage0" to "<path>_stage3", each
     * textured with the file of the same name.
     */
    private void bushBlock(Block bushBlock) {
        getVariantBuilder(bushBlock).forAllStates(state -> {
            int stage = state.getValue(BlockStateProperties.AGE_3);
            return ConfiguredModel.builder()
                    .modelFile(models().cross
                            (blockName(bushBlock) + "_stage" + stage,
                                    modLoc("block/" + blockName(bushBlock) + "_stage" +
                                            stage)).renderType("cutout"))
                    .build();
        });
    }


    /**
     * Strips the namespace from the registry key, so "wildfields:thyme" becomes "thyme".
     */
    private String blockName(Block block) {
        return ForgeRegistries.BLOCKS.getKey(block).getPath();
    }

        /**
         * Builds two models once, outside the state lambda, so every state shares them; HALF alone
         * decides which one a state gets.
         */
        private void doublePlantBlock
        (DoublePlantBlock block, String baseName, boolean tinted){
            ResourceLocation parent = tinted ? mcLoc("block/tinted_cross") : mcLoc("block/cross");
            
            // Textures are expected at "<baseName>_bottom" and "<baseName>_top".
            ModelFile bottomModel = models().withExistingParent(baseName + "_bottom", parent).texture("cross", modLoc("block/" + baseName + "_bottom")).renderType("cutout");
            ModelFile topModel = models().withExistingParent(baseName + "_top", parent).texture("cross", modLoc("block/" + baseName + "_top")).renderType("cutout");

            getVariantBuilder(block)
                    .forAllStates(state -> {
                        boolean isUpper = state.getValue(DoublePlantBlock.HALF) == DoubleBlockHalf.UPPER;

                        return ConfiguredModel.builder()
                                .modelFile(isUpper ? topModel : bottomModel)
                                .build();
                    });
    }

    /**
     * models().crop uses the vanilla crop parent, and the same age value picks both the model
     * suffix and the texture suffix.
     */
    private void makeCrop(Block crop, String textureName, IntegerProperty ageProperty, int min, int max){
        getVariantBuilder(crop).forAllStates(
                state -> new ConfiguredModel[]{new ConfiguredModel(models().crop(blockName(crop)
                + "_stage" + state.getValue(ageProperty), modLoc("block/" + textureName + state.getValue(ageProperty))))}
        );
    }

    /**
     * The model is named after the block's description id, and the texture given is set only as
     * its particle texture.
     */
    public void hangingSignBlock(Block signBlock, Block wallSignBlock, ResourceLocation texture) {
        ModelFile signModel = models().sign(signBlock.getDescriptionId(), texture);

        hangingSignBlock(signBlock, wallSignBlock, signModel);
    }

    /**
     * The standing and wall hanging sign blocks share one model, since only the particle texture
     * differs between them.
     */
    public void hangingSignBlock(Block signBlock, Block wallSignBlock, ModelFile signModel) {
        simpleBlock(signBlock, signModel);
        simpleBlock(wallSignBlock, signModel);
    }

    /**
     * A sapling's cross model and texture both take its registry path, and it is drawn with cutout
     * rendering so transparent pixels are cut away.
     */
    private void saplingBlock(RegistryObject<Block> blockRegistryObject) {
        simpleBlock(blockRegistryObject.get(),
                models().cross(ForgeRegistries.BLOCKS.getKey(blockRegistryObject.get()).getPath(), blockTexture(blockRegistryObject.get()))
                        .renderType("cutout"));
    }

    /**
     * Leaves use the vanilla leaves parent with their own texture in its "all" slot, get cutout
     * rendering, and get an item model in the same call.
     */
    private void leavesBlock(RegistryObject<Block> blockRegistryObject) {
        simpleBlockWithItem(blockRegistryObject.get(),
                models().singleTexture(ForgeRegistries.BLOCKS.getKey(blockRegistryObject.get()).getPath(), ResourceLocation.parse("minecraft:block/leaves"), "all",
                        blockTexture(blockRegistryObject.get())).renderType("cutout"));
    }

    private void blockWithItem(RegistryObject<Block> blockRegistryObject) {
        simpleBlockWithItem(blockRegistryObject.get(), cubeAll(blockRegistryObject.get()));
    }

    private void blockItem(RegistryObject<? extends Block> blockRegistryObject) {
        // UncheckedModelFile is not checked against generated or existing files, so a wrong path
        // only shows up in game as a missing model.
        simpleBlockItem(blockRegistryObject.get(), new ModelFile.UncheckedModelFile("wildfields:block/" + ForgeRegistries.BLOCKS.getKey(blockRegistryObject.get()).getPath()));
    }

    /**
     * The appendix is added to the path: a block "x_trapdoor" with "_bottom" gives
     * "wildfields:block/x_trapdoor_bottom".
     */
    private void blockItem(RegistryObject<? extends Block> blockRegistryObject, String appendix) {
        simpleBlockItem(blockRegistryObject.get(), new ModelFile.UncheckedModelFile("wildfields:block/" + ForgeRegistries.BLOCKS.getKey(blockRegistryObject.get()).getPath() + appendix));
    }
}
