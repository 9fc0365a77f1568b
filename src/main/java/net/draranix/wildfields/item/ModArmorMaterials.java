package net.draranix.wildfields.item;

import net.minecraft.core.Holder;
import net.minecraft.world.item.ArmorMaterial;

public class ModArmorMaterials {
    public static final Holder<ArmorMaterial> FURRED_LEATHER = Holder.direct(new ArmorMaterial());
    public static final Holder<ArmorMaterial> DARKLING_BEETLE = Holder.direct(new ArmorMaterial());
}
