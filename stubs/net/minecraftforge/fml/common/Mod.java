// Stand-in for Forge 1.21.1: marks a mod's main class.
package net.minecraftforge.fml.common;

/**
 * No runtime retention here, unlike Forge's, so reflection cannot see it.
 */
public @interface Mod {
    String value();
}
