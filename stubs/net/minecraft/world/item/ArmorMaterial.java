// Stand-in for Minecraft 1.21.1: an armor material; no two are equal.
package net.minecraft.world.item;

public class ArmorMaterial {
}
