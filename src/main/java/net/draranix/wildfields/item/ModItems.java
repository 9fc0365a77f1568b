/*
 * Holds the mod's item register and queues its items as static fields, so all of them are queued
 * when the class first loads. Most entries go through registerItem and become plain Items with
 * default properties; the armor pieces are registered directly as ArmorItems. registerItem is
 * public because ModBlockSetsHelper also uses it for its sign, boat, crop and berry items.
 */
package net.draranix.wildfields.item;

import net.draranix.wildfields.WildFields;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * Must stay above every registerItem call: static fields initialize in order and registerItem
     * reads ITEMS, so a later declaration would leave it null at those calls.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, WildFields.MOD_ID);
    /**
     * Spawn eggs go through registerItem, so each is a plain Item with no entity tied to it in
     * this code.
     */
    public static final RegistryObject<Item> MARMOT_SPAWN_EGG = registerItem("marmot_spawn_egg");
    public static final RegistryObject<Item> STEPPE_EAGLE_SPAWN_EGG = registerItem("steppe_eagle_spawn_egg");
    public static final RegistryObject<Item> DARKLING_BEETLE_SPAWN_EGG = registerItem("darkling_beetle_spawn_egg");
    public static final RegistryObject<Item> STEPPE_VIPER_SPAWN_EGG = registerItem("steppe_viper_spawn_egg");
    public static final RegistryObject<Item> SAIGA_SPAWN_EGG = registerItem("saiga_spawn_egg");
    public static final RegistryObject<Item> SERVAL_SPAWN_EGG = registerItem("serval_spawn_egg");
    public static final RegistryObject<Item> MOLE_SPAWN_EGG = registerItem("mole_spawn_egg");
    public static final RegistryObject<Item> COYOTE_SPAWN_EGG = registerItem("coyote_spawn_egg");
    public static final RegistryObject<Item> BISON_SPAWN_EGG = registerItem("bison_spawn_egg");
    public static final RegistryObject<Item> FERRUGINOUS_HAWK_SPAWN_EGG = registerItem("ferruginous_hawk_spawn_egg");
    public static final RegistryObject<Item> WHITE_TAILED_JACKRABBIT_SPAWN_EGG = registerItem("white_tailed_jackrabbit_spawn_egg");
    public static final RegistryObject<Item> PALLID_WINGED_GRASSHOPPER_SPAWN_EGG = registerItem("pallid_winged_grasshopper_spawn_egg");
    public static final RegistryObject<Item> BLACK_BILLED_MAGPIE_SPAWN_EGG = registerItem("black_billed_magpie_spawn_egg");
    public static final RegistryObject<Item> WESTERN_MEADOWLARK_SPAWN_EGG = registerItem("western_meadowlark_spawn_egg");

    /**
     * These entries also take default Item properties whatever their names suggest, so none has
     * food or tool stats in this code.
     */
    public static final RegistryObject<Item> OLIVES = registerItem("olives");
    public static final RegistryObject<Item> DARKLING_BEETLE_SHELL = registerItem("darkling_beetle_shell");
    public static final RegistryObject<Item> MARMOT_FUR = registerItem("marmot_fur");
    public static final RegistryObject<Item> STEPPE_ARROW = registerItem("steppe_arrow");
    public static final RegistryObject<Item> STEPPE_EAGLE_FEATHER = registerItem("steppe_eagle_feather");
    public static final RegistryObject<Item> STEPPE_EAGLE_BEAK = registerItem("steppe_eagle_beak");
    public static final RegistryObject<Item> STEPPE_VIPER_FANG = registerItem("steppe_viper_fang");
    public static final RegistryObject<Item> STEPPE_VIPER_DAGGER = registerItem("steppe_viper_dagger");
    public static final RegistryObject<Item> SAIGA = registerItem("saiga");
    public static final RegistryObject<Item> EARTHWORM = registerItem("earthworm");
    public static final RegistryObject<Item> SAIGA_HORN = registerItem("saiga_horn");
    public static final RegistryObject<Item> COOKED_SAIGA = registerItem("cooked_saiga");
    public static final RegistryObject<Item> SAIGA_SICKLE = registerItem("saiga_sickle");

    public static final RegistryObject<Item> BARLEY_BREAD = registerItem("barley_bread");
    public static final RegistryObject<Item> BARLEY_STEW = registerItem("barley_stew");
    public static final RegistryObject<Item> OAT_COOKIE = registerItem("oat_cookie");
    public static final RegistryObject<Item> OATMEAL = registerItem("oatmeal");
    public static final RegistryObject<Item> JACKRABBIT = registerItem("jackrabbit");
    public static final RegistryObject<Item> COOKED_JACKRABBIT = registerItem("cooked_jackrabbit");
    public static final RegistryObject<Item> BISON_HORN = registerItem("bison_horn");
    public static final RegistryObject<Item> BISON = registerItem("bison");
    public static final RegistryObject<Item> COOKED_BISON = registerItem("cooked_bison");
    public static final RegistryObject<Item> FERRUGINOUS_HAWK_FEATHER = registerItem("ferruginous_hawk_feather");
    public static final RegistryObject<Item> PALLID_WINGED_GRASSHOPPER_LEG = registerItem("pallid_winged_grasshopper_leg");
    public static final RegistryObject<Item> COOKED_PALLID_WINGED_GRASSHOPPER_LEG = registerItem("cooked_pallid_winged_grasshopper_leg");
    public static final RegistryObject<Item> BLACK_BILLED_MAGPIE_FEATHER = registerItem("black_billed_magpie_feather");
    public static final RegistryObject<Item> WESTERN_MEADOWLARK_FEATHER = registerItem("western_meadowlark_feather");
    public static final RegistryObject<Item> PRAIRIES_TALISMAN = registerItem("prairies_talisman");

    /**
     * Registered directly because they need ArmorItem; ModArmorMaterials is read only inside the
     * supplier, so it is touched when the item registry fires, not when this class loads. Darkling
     * beetle has only a chestplate, while furred leather covers all four slots.
     */
    public static final RegistryObject<Item> DARKLING_BEETLE_CHESTPLATE = ITEMS.register("darkling_beetle_chestplate",
            () -> new ArmorItem(ModArmorMaterials.DARKLING_BEETLE, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final RegistryObject<Item> FURRED_LEATHER_HELMET = ITEMS.register("furred_leather_helmet",
            () -> new ArmorItem(ModArmorMaterials.FURRED_LEATHER, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final RegistryObject<Item> FURRED_LEATHER_CHESTPLATE = ITEMS.register("furred_leather_chestplate",
            () -> new ArmorItem(ModArmorMaterials.FURRED_LEATHER, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final RegistryObject<Item> FURRED_LEATHER_LEGGINGS = ITEMS.register("furred_leather_leggings",
            () -> new ArmorItem(ModArmorMaterials.FURRED_LEATHER, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final RegistryObject<Item> FURRED_LEATHER_BOOTS = ITEMS.register("furred_leather_boots",
            () -> new ArmorItem(ModArmorMaterials.FURRED_LEATHER, ArmorItem.Type.BOOTS, new Item.Properties()));

    /**
     * Shared with ModBlockSetsHelper. The name must be unique within ITEMS, since DeferredRegister
     * rejects a second entry with the same name, though a block may share it, as olive_sign does.
     */
    public static RegistryObject<Item> registerItem(String name) {
        return ITEMS.register(name, () -> new Item(new Item.Properties()));
    }
}
