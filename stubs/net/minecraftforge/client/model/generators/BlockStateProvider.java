// Stand-in for Forge 1.21.1: writes each block's blockstate, which model each of its states takes, and the models
// that its helpers make. Rotations are left out: a helper writes the model of the block's default state.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DoorBlock;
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
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

public abstract class BlockStateProvider implements DataProvider {
    private final PackOutput output;
    private final BlockModelProvider blockModels;
    private final ItemModelProvider itemModels;
    private final Map<Block, JsonObject> registeredBlocks = new LinkedHashMap<>();

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        this.output = output;
        this.blockModels = new BlockModelProvider(output, modid, exFileHelper) {
            @Override
            protected void registerModels() {
            }
        };
        this.itemModels = new ItemModelProvider(output, modid, exFileHelper) {
            @Override
            protected void registerModels() {
            }
        };
    }

    protected abstract void registerStatesAndModels();

    /**
     * Unlike Forge, whose run takes a CachedOutput and returns a CompletableFuture, this writes
     * files straight to disk and returns how many it wrote.
     */
    @Override
    public int run() throws IOException {
        registerStatesAndModels();
        for (Map.Entry<Block, JsonObject> entry : registeredBlocks.entrySet()) {
            ResourceLocation id = key(entry.getKey());
            DataProvider.save(entry.getValue(), output.getOutputFolder().resolve("assets/" + id.getNamespace() + "/blockstates/" + id.getPath() + ".json"));
        }
        return registeredBlocks.size() + blockModels.save() + itemModels.save();
    }

    public BlockModelProvider models() {
        return blockModels;
    }

    public ResourceLocation modLoc(String name) {
        return blockModels.modLoc(name);
    }

    public ResourceLocation mcLoc(String name) {
        return blockModels.mcLoc(name);
    }

    private ResourceLocation key(Block block) {
        return ForgeRegistries.BLOCKS.getKey(block);
    }

    private String name(Block block) {
        return key(block).getPath();
    }

    public ResourceLocation blockTexture(Block block) {
        ResourceLocation id = key(block);
        return ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "block/" + id.getPath());
    }

    public VariantBlockStateBuilder getVariantBuilder(Block block) {
        return new VariantBlockStateBuilder(block);
    }

    public void simpleBlock(Block block, ModelFile model) {
        getVariantBuilder(block).forAllStates(state -> ConfiguredModel.builder().modelFile(model).build());
    }

    public void simpleBlockItem(Block block, ModelFile model) {
        itemModels.getBuilder(name(block)).parent(model);
    }

    public void simpleBlockWithItem(Block block, ModelFile model) {
        simpleBlock(block, model);
        simpleBlockItem(block, model);
    }

    public ModelFile cubeAll(Block block) {
        return blockModels.cubeAll(name(block), blockTexture(block));
    }

    /** The block's model on a vanilla parent, with the texture under each key. */
    private BlockModelBuilder model(Block block, String suffix, String parent, ResourceLocation texture, String... keys) {
        BlockModelBuilder model = blockModels.withExistingParent(name(block) + suffix, mcLoc("block/" + parent));
        for (String key : keys) model.texture(key, texture);
        return model;
    }

    /**
     * Forge also writes a _horizontal model for the sideways axes; this writes only the column
     * model.
     */
    public void axisBlock(RotatedPillarBlock block, ResourceLocation side, ResourceLocation end) {
        simpleBlock(block, model(block, "", "cube_column", side, "side").texture("end", end));
    }

    public void logBlock(RotatedPillarBlock block) {
        ResourceLocation texture = blockTexture(block);
        axisBlock(block, texture, ResourceLocation.fromNamespaceAndPath(texture.getNamespace(), texture.getPath() + "_top"));
    }

    public void stairsBlock(StairBlock block, ResourceLocation texture) {
        simpleBlock(block, model(block, "", "stairs", texture, "bottom", "top", "side"));
    }

    /**
     * doubleslab is ignored and every state takes the one slab model, whereas Forge also writes a
     * top-slab model and points the double state at doubleslab.
     */
    public void slabBlock(SlabBlock block, ResourceLocation doubleslab, ResourceLocation texture) {
        simpleBlock(block, model(block, "", "slab", texture, "bottom", "top", "side"));
    }

    public void buttonBlock(ButtonBlock block, ResourceLocation texture) {
        simpleBlock(block, model(block, "", "button", texture, "texture"));
    }

    public void pressurePlateBlock(PressurePlateBlock block, ResourceLocation texture) {
        simpleBlock(block, model(block, "", "pressure_plate_up", texture, "texture"));
    }

    /**
     * Only the post model is written; Forge's fenceBlock builds a multipart state from post and
     * side models.
     */
    public void fenceBlock(FenceBlock block, ResourceLocation texture) {
        simpleBlock(block, model(block, "_post", "fence_post", texture, "texture"));
    }

    public void fenceGateBlock(FenceGateBlock block, ResourceLocation texture) {
        simpleBlock(block, model(block, "", "template_fence_gate", texture, "texture"));
    }

    /**
     * Only the post model is written; Forge's wallBlock also writes side and tall-side models in a
     * multipart state.
     */
    public void wallBlock(WallBlock block, ResourceLocation texture) {
        simpleBlock(block, model(block, "_post", "template_wall_post", texture, "wall"));
    }

    /**
     * Only the bottom-left model is written, whereas Forge writes eight door models, one per half,
     * hinge side and open state.
     */
    public void doorBlockWithRenderType(DoorBlock block, ResourceLocation bottom, ResourceLocation top, String renderType) {
        simpleBlock(block, model(block, "_bottom_left", "door_bottom_left", bottom, "bottom").texture("top", top).renderType(renderType));
    }

    public void trapdoorBlockWithRenderType(TrapDoorBlock block, ResourceLocation texture, boolean orientable, String renderType) {
        String parent = orientable ? "template_orientable_trapdoor_bottom" : "template_trapdoor_bottom";
        simpleBlock(block, model(block, "_bottom", parent, texture, "texture").renderType(renderType));
    }

    public void signBlock(StandingSignBlock signBlock, WallSignBlock wallSignBlock, ResourceLocation texture) {
        ModelFile sign = blockModels.sign(name(signBlock), texture);
        simpleBlock(signBlock, sign);
        simpleBlock(wallSignBlock, sign);
    }

    public class VariantBlockStateBuilder {
        private final Block block;

        private VariantBlockStateBuilder(Block block) {
            this.block = block;
        }

        public VariantBlockStateBuilder forAllStates(Function<BlockState, ConfiguredModel[]> mapper) {
            JsonObject variants = new JsonObject();
            for (BlockState state : block.getPossibleStates()) {
                JsonArray models = new JsonArray();
                for (ConfiguredModel model : mapper.apply(state)) {
                    JsonObject modelJson = new JsonObject();
                    modelJson.addProperty("model", model.model().getLocation().toString());
                    models.add(modelJson);
                }
                variants.add(state.getVariantName(), models.size() == 1 ? models.get(0) : models);
            }
            JsonObject json = new JsonObject();
            json.add("variants", variants);
            registeredBlocks.put(block, json);
            return this;
        }
    }
}
