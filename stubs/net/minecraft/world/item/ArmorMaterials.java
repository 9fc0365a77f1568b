// Stand-in for Minecraft 1.21.1: the vanilla materials that trims name.
package net.minecraft.world.item;

import net.minecraft.core.Holder;

public class ArmorMaterials {
    public static final Holder<ArmorMaterial> IRON = Holder.direct(new ArmorMaterial());
    public static final Holder<ArmorMaterial> GOLD = Holder.direct(new ArmorMaterial());
    public static final Holder<ArmorMaterial> DIAMOND = Holder.direct(new ArmorMaterial());
    public static final Holder<ArmorMaterial> NETHERITE = Holder.direct(new ArmorMaterial());
}
