/*
 * Defines two armor materials as direct holders, each with defense per armor type, an enchantment
 * value, an equip sound, a lazily built repair ingredient and one texture layer in the mod's
 * namespace.
 */
package net.draranix.wildfields.item;

import java.util.List;
import java.util.Map;

import net.draranix.wildfields.WildFields;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

public class ModArmorMaterials {
    /**
     * Defense is 1, 3, 2 and 1 for helmet, chestplate, leggings and boots; the ingredient lambda
     * reads MARMOT_FUR only when it is called, not when this class loads.
     */
    public static final Holder<ArmorMaterial> FURRED_LEATHER = Holder.direct(new ArmorMaterial(
            Map.of(ArmorItem.Type.HELMET, 1, ArmorItem.Type.CHESTPLATE, 3, ArmorItem.Type.LEGGINGS, 2, ArmorItem.Type.BOOTS, 1),
            15, SoundEvents.ARMOR_EQUIP_LEATHER, () -> Ingredient.of(ModItems.MARMOT_FUR.get()),
            List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath(WildFields.MOD_ID, "furred_leather"))), 0f, 0f));
    /**
     * Defense is mapped for the chestplate alone.
     */
    public static final Holder<ArmorMaterial> DARKLING_BEETLE = Holder.direct(new ArmorMaterial(
            Map.of(ArmorItem.Type.CHESTPLATE, 5), 9, SoundEvents.ARMOR_EQUIP_GENERIC, () -> Ingredient.of(ModItems.DARKLING_BEETLE_SHELL.get()),
            List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath(WildFields.MOD_ID, "darkling_beetle"))), 0f, 0f));
}
