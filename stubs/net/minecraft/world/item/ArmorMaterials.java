// Stand-in for Minecraft 1.21.1: the vanilla materials that trims name.
package net.minecraft.world.item;

import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.crafting.Ingredient;

public class ArmorMaterials {
    public static final Holder<ArmorMaterial> IRON = material("iron");
    public static final Holder<ArmorMaterial> GOLD = material("gold");
    public static final Holder<ArmorMaterial> DIAMOND = material("diamond");
    public static final Holder<ArmorMaterial> NETHERITE = material("netherite");

    /**
     * All four share empty defense, value 0, the generic sound and no repair items, unlike
     * Minecraft's.
     */
    private static Holder<ArmorMaterial> material(String name) {
        return Holder.direct(new ArmorMaterial(Map.of(), 0, SoundEvents.ARMOR_EQUIP_GENERIC, Ingredient::of,
                List.of(new ArmorMaterial.Layer(ResourceLocation.parse(name))), 0f, 0f));
    }
}
