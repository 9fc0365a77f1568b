/*
 * Generates the mod's item model JSON files under the "wildfields" namespace as a Forge data
 * provider. registerModels walks the block-set lookups from ModBlockSetsHelper, the spawn eggs,
 * the plain items and the armor pieces, and hands each one to a small helper. Each helper picks a
 * parent model and one or more texture layers through withExistingParent. Armor pieces go through
 * trimmedArmorItem, which builds one variant model per trim material in TRIM_MATERIALS and adds a
 * trim_type override to the base model for each. Every RegistryObject is resolved with get() while
 * models are generated, so all of them must already be registered.
 */
package net.draranix.wildfields.datagen;

import java.util.List;
import java.util.Map;

import net.draranix.wildfields.block.ModBlocks;
import net.draranix.wildfields.item.ModArmorMaterials;
import net.draranix.wildfields.item.ModItems;
import net.draranix.wildfields.util.helper.ModBlockSetsHelper;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItemModelProvider extends ItemModelProvider {
    /**
     * Ten trim materials, in ascending predicate order from 0.1 to 1.0. Overrides are appended in
     * this order, and the game uses the last override whose predicate is met. So a trim_type of
     * 0.5 resolves to copper, not quartz. Only the four vanilla metals that have a same-named trim
     * get a "_darker" override name.
     */
    private static final List<TrimMaterial> TRIM_MATERIALS = List.of(
            new TrimMaterial("quartz", 0.1f, Map.of()),
            new TrimMaterial("iron", 0.2f, Map.of(ArmorMaterials.IRON.get(), "iron_darker")),
            new TrimMaterial("netherite", 0.3f, Map.of(ArmorMaterials.NETHERITE.get(), "netherite_darker")),
            new TrimMaterial("redstone", 0.4f, Map.of()),
            new TrimMaterial("copper", 0.5f, Map.of()),
            new TrimMaterial("gold", 0.6f, Map.of(ArmorMaterials.GOLD.get(), "gold_darker")),
            new TrimMaterial("emerald", 0.7f, Map.of()),
            new TrimMaterial("diamond", 0.8f, Map.of(ArmorMaterials.DIAMOND.get(), "diamond_darker")),
            new TrimMaterial("lapis", 0.9f, Map.of()),
            new TrimMaterial("amethyst", 1.0f, Map.of())
    );

    /**
     * itemModelIndex is the trim_type threshold written into the override, and
     * overrideArmorMaterials swaps in another texture name when the trim is applied to armor of
     * that material.
     */
    private record TrimMaterial(String name, float itemModelIndex, Map<ArmorMaterial, String> overrideArmorMaterials) {
        /**
         * Falls back to the plain trim name when the armor material has no override. Netherite
         * trim on diamond armor gives "netherite", while diamond trim on diamond armor gives
         * "diamond_darker".
         */
        public String getAppliedName(ArmorMaterial armorMaterial) {
            return overrideArmorMaterials.getOrDefault(armorMaterial, name);
        }
    }

    /**
     * The existingFileHelper passed here is used later to register vanilla trim textures as
     * present before models reference them.
     */
    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "wildfields", existingFileHelper);
    }

    /**
     * Each wood lookup map must hold an entry for every name in WOOD_NAMES; a missing entry makes
     * get() return null and the helper fails when it dereferences it.
     */
    @Override
    protected void registerModels() {
        // === WOODEN BLOCKS ===
        for (String woodName : ModBlockSetsHelper.WOOD_NAMES)
        {
            // Buttons and fences take their texture from the same wood's planks block, not from
            // their own name.
            buttonItem(ModBlockSetsHelper.WOODEN_BUTTONS.get(woodName), ModBlockSetsHelper.WOODEN_PLANKS.get(woodName));
            fenceItem(ModBlockSetsHelper.WOODEN_FENCES.get(woodName), ModBlockSetsHelper.WOODEN_PLANKS.get(woodName));
            // Doors use a flat item texture at item/<door id>, while saplings below use the block
            // texture.
            simpleBlockItem(ModBlockSetsHelper.WOODEN_DOORS.get(woodName));
            saplingItem(ModBlockSetsHelper.WOODEN_SAPLINGS.get(woodName));
            // Signs, hanging signs and both boat kinds are plain flat items textured from
            // item/<id>.
            simpleItem(ModBlockSetsHelper.WOODEN_SIGN_ITEMS.get(woodName));
            simpleItem(ModBlockSetsHelper.WOODEN_HANGING_SIGN_ITEMS.get(woodName));
            simpleItem(ModBlockSetsHelper.WOODEN_BOATS.get(woodName));
            simpleItem(ModBlockSetsHelper.WOODEN_CHEST_BOATS.get(woodName));
        }

        // === ENTITIES ===
        withExistingParent(ModItems.MARMOT_SPAWN_EGG.getId().getPath(),
                mcLoc("item/template_spawn_egg"));
        // Spawn eggs set no texture of their own and rely entirely on the vanilla
        // template_spawn_egg parent.
        withExistingParent(ModItems.STEPPE_EAGLE_SPAWN_EGG.getId().getPath(),
                mcLoc("item/template_spawn_egg"));
        withExistingParent(ModItems.DARKLING_BEETLE_SPAWN_EGG.getId().getPath(),
                mcLoc("item/template_spawn_egg"));
        withExistingParent(ModItems.STEPPE_VIPER_SPAWN_EGG.getId().getPath(),
                mcLoc("item/template_spawn_egg"));
        withExistingParent(ModItems.SAIGA_SPAWN_EGG.getId().getPath(),
                mcLoc("item/template_spawn_egg"));
        withExistingParent(ModItems.SERVAL_SPAWN_EGG.getId().getPath(),
                mcLoc("item/template_spawn_egg"));
        withExistingParent(ModItems.MOLE_SPAWN_EGG.getId().getPath(),
                mcLoc("item/template_spawn_egg"));
        withExistingParent(ModItems.COYOTE_SPAWN_EGG.getId().getPath(),
                mcLoc("item/template_spawn_egg"));
        withExistingParent(ModItems.BISON_SPAWN_EGG.getId().getPath(),
                mcLoc("item/template_spawn_egg"));
        withExistingParent(ModItems.FERRUGINOUS_HAWK_SPAWN_EGG.getId().getPath(),
                mcLoc("item/template_spawn_egg"));
        withExistingParent(ModItems.WHITE_TAILED_JACKRABBIT_SPAWN_EGG.getId().getPath(),
                mcLoc("item/template_spawn_egg"));
        withExistingParent(ModItems.PALLID_WINGED_GRASSHOPPER_SPAWN_EGG.getId().getPath(),
                mcLoc("item/template_spawn_egg"));
        withExistingParent(ModItems.BLACK_BILLED_MAGPIE_SPAWN_EGG.getId().getPath(),
                mcLoc("item/template_spawn_egg"));
        withExistingParent(ModItems.WESTERN_MEADOWLARK_SPAWN_EGG.getId().getPath(),
                mcLoc("item/template_spawn_egg"));
        // === ITEMS ===
        simpleItem(ModItems.OLIVES);
        // Block-backed entries like this pass the block's Item, so the Item overload of simpleItem
        // resolves the path through the item registry.
        simpleItem(ModBlocks.SERVAL_HIDE.get().asItem());
        simpleItem(ModItems.DARKLING_BEETLE_SHELL);
        simpleItem(ModItems.MARMOT_FUR);
        simpleItem(ModItems.STEPPE_ARROW);
        simpleItem(ModItems.STEPPE_EAGLE_FEATHER);
        simpleItem(ModItems.STEPPE_EAGLE_BEAK);
        simpleItem(ModItems.STEPPE_VIPER_FANG);
        simpleItem(ModItems.STEPPE_VIPER_DAGGER);
        simpleItem(ModItems.SAIGA);
        simpleItem(ModItems.EARTHWORM);
        simpleItem(ModItems.SAIGA_HORN);
        simpleItem(ModItems.COOKED_SAIGA);
        simpleItem(ModItems.SAIGA_SICKLE);
        simpleItem(ModBlocks.PRAIRIE_SAGE.get().asItem());
        simpleItem(ModBlocks.COTTONWOOD_FLUFF.get().asItem());
        // Only this grass uses the "_top" block texture, suiting a two-block-tall plant.
        simpleDoubleBlockAsItem(ModBlocks.BLUE_GRAMA_GRASS);
        // These plants show their block texture flat in the inventory.
        simpleBlockAsItem(ModBlocks.FEATHER_GRASS);
        simpleBlockAsItem(ModBlocks.TINY_GRASS);
        simpleBlockAsItem(ModBlocks.THYME);
        simpleBlockAsItem(ModBlocks.SPIDER_MILKWEED);
        simpleBlockAsItem(ModBlocks.WORMWOOD);
        simpleBlockAsItem(ModBlocks.PRAIRIE_ROSE);
        simpleBlockAsItem(ModBlocks.SMOOTH_ASTER);
        // Each wild crop is looked up by name and modelled with an item/<id> texture, not its
        // block texture.
        for (String wildCropName : ModBlockSetsHelper.WILD_CROP_NAMES) {
            simpleItem(ModBlockSetsHelper.WILD_CROPS.get(wildCropName).get().asItem());
        }
        simpleItem(ModBlocks.VIOLA.get().asItem());
        simpleItem(ModBlocks.GREEN_LICHEN.get().asItem());
        // Each crop name yields two models, one for the produce and one for its seeds.
        for (String cropName : ModBlockSetsHelper.CROP_NAMES) {
            simpleItem(ModBlockSetsHelper.CROP_ITEMS.get(cropName).get());
            simpleItem(ModBlockSetsHelper.CROP_SEEDS.get(cropName).get());
        }
        // Only the berries are modelled here; nothing in this loop models the bush blocks.
        for (String bushName : ModBlockSetsHelper.BUSHES_NAMES) {
            simpleItem(ModBlockSetsHelper.BERRIES.get(bushName).get());
        }
        // For every stone name and every stone type, the wall model is textured with the block of
        // that same name and type. With two names and three types, that makes six wall models.
        for (String stoneName : ModBlockSetsHelper.STONE_NAMES) {
            for (String stoneType : ModBlockSetsHelper.STONE_TYPES) {
                wallItem(ModBlockSetsHelper.STONE_WALLS.get(stoneName).get(stoneType),
                        ModBlockSetsHelper.STONE_BLOCKS.get(stoneName).get(stoneType));
            }
        }
        simpleItem(ModItems.BARLEY_BREAD);
        simpleItem(ModItems.BARLEY_STEW);
        simpleItem(ModItems.OAT_COOKIE);
        simpleItem(ModItems.OATMEAL);
        simpleItem(ModItems.JACKRABBIT);
        simpleItem(ModItems.COOKED_JACKRABBIT);
        simpleItem(ModItems.BISON_HORN);
        simpleItem(ModItems.BISON);
        simpleItem(ModItems.COOKED_BISON);
        simpleItem(ModItems.FERRUGINOUS_HAWK_FEATHER);
        simpleItem(ModItems.PALLID_WINGED_GRASSHOPPER_LEG);
        simpleItem(ModItems.COOKED_PALLID_WINGED_GRASSHOPPER_LEG);
        simpleItem(ModItems.BLACK_BILLED_MAGPIE_FEATHER);
        simpleItem(ModItems.WESTERN_MEADOWLARK_FEATHER);
        simpleItem(ModItems.PRAIRIES_TALISMAN);

        // === TRIMMED ARMOR ===
        trimmedArmorItem(ModItems.DARKLING_BEETLE_CHESTPLATE);
        trimmedArmorItem(ModItems.FURRED_LEATHER_HELMET);
        trimmedArmorItem(ModItems.FURRED_LEATHER_CHESTPLATE);
        trimmedArmorItem(ModItems.FURRED_LEATHER_LEGGINGS);
        trimmedArmorItem(ModItems.FURRED_LEATHER_BOOTS);
    }

/**
 * Both early returns leave the item with no model from this provider at all.
 */
private void trimmedArmorItem(RegistryObject<Item> itemRegistryObject) {
    if (itemRegistryObject == null) return;

    // The armor slot and material are both read from the resolved item, so it must be registered
    // before generation.
    Item item = itemRegistryObject.get();
    if (!(item instanceof ArmorItem armorItem)) {
        return;
    }

    // The registry path names the base model and the item textures, and is the prefix of every
    // trimmed variant name.
    String itemPath = itemRegistryObject.getId().getPath();

    // === ARMOR PART ===
    String armorType;
    // The armor type selects which vanilla trim overlay to use. The default branch is reached only
    // for a slot other than the four armor slots.
    switch (armorItem.getEquipmentSlot()) {
        case HEAD -> armorType = "helmet";
        case CHEST -> armorType = "chestplate";
        case LEGS -> armorType = "leggings";
        case FEET -> armorType = "boots";
        default -> {
            // Checks run in order, so a path containing both "helmet" and "boots" counts as a
            // helmet, and a path matching none falls back to helmet.
            String lower = itemPath.toLowerCase();
            if (lower.contains("helmet")) armorType = "helmet";
            else if (lower.contains("chestplate")) armorType = "chestplate";
            else if (lower.contains("leggings") || lower.contains("legs")) armorType = "leggings";
            else if (lower.contains("boots") || lower.contains("boot")) armorType = "boots";
            else armorType = "helmet";
        }
    }

    // === LEATHER PART ===
    ResourceLocation baseItemTexture = ResourceLocation.fromNamespaceAndPath("wildfields", "item/" + itemPath);
    // The overlay texture is referenced only in the furred-leather branch below.
    ResourceLocation overlayTexture = ResourceLocation.fromNamespaceAndPath("wildfields", "item/" + itemPath + "_overlay");
    // True only when the item's material is the same object as FURRED_LEATHER; that choice decides
    // between the three-layer and two-layer trim models.
    boolean isFurredLeather = armorItem.getMaterial() == ModArmorMaterials.FURRED_LEATHER;

    // Each pass writes one trimmed model. withExistingParent returns the same builder for the same
    // path, so the base model gains one override per pass, ten in total.
    for (TrimMaterial trimMaterial : TRIM_MATERIALS) {
        // This threshold becomes the override's trim_type predicate value.
        float trimValue = trimMaterial.itemModelIndex();
        // The armor's own material decides whether a "_darker" texture name replaces the trim
        // name.
        String appliedTrimName = trimMaterial.getAppliedName(armorItem.getMaterial().get());

        // For example, iron trim on iron chestplate armor gives
        // "trims/items/chestplate_trim_iron_darker".
        String trimTexturePath = "trims/items/" + armorType + "_trim_" + appliedTrimName;
        // A path with no namespace parses into the minecraft namespace. The explicit minecraft
        // location is only a fallback for when parsing returns null.
        ResourceLocation trimTextureRes = ResourceLocation.tryParse(trimTexturePath);
        if (trimTextureRes == null) {
            trimTextureRes = ResourceLocation.fromNamespaceAndPath("minecraft", trimTexturePath);
        }

        // For an item path P with gold trim on gold armor, this is "P_gold_darker_trim".
        String trimmedModelName = itemPath + "_" + appliedTrimName + "_trim";

        // Forge's model builders check that textures exist. Vanilla trim textures are not in this
        // mod's resources, so they are marked as present here before being used as a layer.
        existingFileHelper.trackGenerated(trimTextureRes, PackType.CLIENT_RESOURCES, ".png", "textures");

        // Furred leather stacks base, overlay and then trim as layer0 to layer2; other armor has
        // only base and trim. Either way, the base model is rewritten with its own layers and one
        // more override pointing at modLoc("item/" + trimmedModelName).
        if (isFurredLeather) {
            // === FURRED LEATHER ARMOR TRIM MODEL ===
            // Use getBuilder() to create a model with overlay
            getBuilder(trimmedModelName)
                    .parent(new ModelFile.UncheckedModelFile("item/generated"))
                    .texture("layer0", baseItemTexture.getNamespace() + ":item/" + baseItemTexture.getPath().replaceFirst("^item/", ""))
                    .texture("layer1", overlayTexture.getNamespace() + ":item/" + overlayTexture.getPath().replaceFirst("^item/", ""))
                    .texture("layer2", trimTextureRes);

            // Create the main item with override for the trimmed version
            withExistingParent(itemPath, mcLoc("item/generated"))
                    .override()
                    .model(new ModelFile.UncheckedModelFile(modLoc("item/" + trimmedModelName)))
                    .predicate(mcLoc("trim_type"), trimValue)
                    .end()
                    .texture("layer0", baseItemTexture) // base
                    .texture("layer1", overlayTexture); // overlay
        } else {
            // === NON-FURRED LEATHER ARMOR TRIM MODEL ===
            getBuilder(trimmedModelName)
                    .parent(new ModelFile.UncheckedModelFile("item/generated"))
                    .texture("layer0", baseItemTexture.getNamespace() + ":item/" + baseItemTexture.getPath().replaceFirst("^item/", ""))
                    .texture("layer1", trimTextureRes);

            // Create the main item with override for the trimmed version
            withExistingParent(itemPath, mcLoc("item/generated"))
                    .override()
                    .model(new ModelFile.UncheckedModelFile(modLoc("item/" + trimmedModelName)))
                    .predicate(mcLoc("trim_type"), trimValue)
                    .end()
                    .texture("layer0", baseItemTexture);
        }
    }

}

    /**
     * The model takes the wall block's registry path. The wall_inventory parent is filled with the
     * base block's texture, always looked up in the wildfields namespace whatever the base block's
     * own namespace is.
     */
    public void wallItem(RegistryObject<? extends Block> block, RegistryObject<Block> baseBlock) {
        this.withExistingParent(ForgeRegistries.BLOCKS.getKey(block.get()).getPath(), mcLoc("block/wall_inventory"))
                .texture("wall", ResourceLocation.fromNamespaceAndPath("wildfields",
                        "block/" + ForgeRegistries.BLOCKS.getKey(baseBlock.get()).getPath()));
    }

    /**
     * The model is named after the sapling's registry id but drawn flat from its block texture, as
     * the in-world cross plant uses.
     */
    private ItemModelBuilder saplingItem(RegistryObject<Block> item) {
        return withExistingParent(item.getId().getPath(),
                ResourceLocation.parse("item/generated")).texture("layer0",
                ResourceLocation.fromNamespaceAndPath("wildfields","block/" + item.getId().getPath()));
    }

    /**
     * Uses the vanilla button_inventory parent, whose "texture" slot is filled with the base
     * block's texture.
     */
    public void buttonItem(RegistryObject<? extends Block> block, RegistryObject<Block> baseBlock) {
        this.withExistingParent(ForgeRegistries.BLOCKS.getKey(block.get()).getPath(), mcLoc("block/button_inventory"))
                .texture("texture", ResourceLocation.fromNamespaceAndPath("wildfields",
                        "block/" + ForgeRegistries.BLOCKS.getKey(baseBlock.get()).getPath()));
    }

    /**
     * Same pattern as buttonItem, with the fence_inventory parent.
     */
    public void fenceItem(RegistryObject<? extends Block> block, RegistryObject<Block> baseBlock) {
        this.withExistingParent(ForgeRegistries.BLOCKS.getKey(block.get()).getPath(), mcLoc("block/fence_inventory"))
                .texture("texture", ResourceLocation.fromNamespaceAndPath("wildfields",
                        "block/" + ForgeRegistries.BLOCKS.getKey(baseBlock.get()).getPath()));
    }

    /**
     * Parses with no namespace, so the parent is minecraft:item/generated, and layer0 is
     * wildfields:item/<id>.
     */
    private ItemModelBuilder simpleItem(RegistryObject<Item> item) {
        return withExistingParent(item.getId().getPath(),
                ResourceLocation.parse("item/generated")).texture("layer0",
                ResourceLocation.fromNamespaceAndPath("wildfields","item/" + item.getId().getPath()));
    }
    /**
     * The namespace of the looked-up id is dropped; the model and texture always land in
     * wildfields using only the path.
     */
    private ItemModelBuilder simpleItem(Item item) {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(item);
        return withExistingParent(id.getPath(),
                ResourceLocation.parse("item/generated")).texture("layer0",
                ResourceLocation.fromNamespaceAndPath("wildfields", "item/" + id.getPath()));
    }

    /**
     * Takes a block registry object but reads its texture from the item folder, unlike
     * simpleBlockAsItem.
     */
    private ItemModelBuilder simpleBlockItem(RegistryObject<? extends Block> item) {
        return withExistingParent(item.getId().getPath(),
                ResourceLocation.parse("item/generated")).texture("layer0",
                ResourceLocation.fromNamespaceAndPath("wildfields","item/" + item.getId().getPath()));
    }
    /**
     * Flat item model whose layer0 is the block's own texture at block/<id>.
     */
    private ItemModelBuilder simpleBlockAsItem(RegistryObject<? extends Block> item) {
        return withExistingParent(item.getId().getPath(),
                ResourceLocation.parse("item/generated")).texture("layer0",
                ResourceLocation.fromNamespaceAndPath("wildfields","block/" + item.getId().getPath()));
    }
    /**
     * Uses block/<id>_top as layer0, so that texture must exist for the block.
     */
    private ItemModelBuilder simpleDoubleBlockAsItem(RegistryObject<? extends Block> item) {
        return withExistingParent(item.getId().getPath(),
                ResourceLocation.parse("item/generated")).texture("layer0",
                ResourceLocation.fromNamespaceAndPath("wildfields","block/" + item.getId().getPath() + "_top"));
    }
}
