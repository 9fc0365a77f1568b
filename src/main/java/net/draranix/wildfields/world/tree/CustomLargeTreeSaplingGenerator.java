/*
 * Hands fixed configured-feature registry keys to its class_2650 parent through two overrides:
 * method_11430 returns the ordinary key and method_11443 the large one. Both keys are set once in
 * a constructor, so every call returns the same key whatever random source or bees flag is passed.
 */
package net.draranix.wildfields.world.tree;

import net.minecraft.class_2650;
import net.minecraft.class_2975;
import net.minecraft.class_5321;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

public class CustomLargeTreeSaplingGenerator extends class_2650 {
    private final class_5321<class_2975<?, ?>> largeConfiguredFeatureRegistryKey;
    /**
     * Not final because the one-argument constructor never assigns it, so it stays null there and
     * method_11430 then returns null.
     */
    private class_5321<class_2975<?, ?>> configuredFeatureRegistryKey;

    // Only the large (2x2) tree is defined; a single sapling grows nothing.
    public CustomLargeTreeSaplingGenerator(class_5321<class_2975<?, ?>> largeConfiguredFeatureRegistryKey) {
        this.largeConfiguredFeatureRegistryKey = largeConfiguredFeatureRegistryKey;
    }

    public CustomLargeTreeSaplingGenerator(class_5321<class_2975<?, ?>> configuredFeatureRegistryKey, class_5321<class_2975<?, ?>> largeConfiguredFeatureRegistryKey) {
        this.configuredFeatureRegistryKey = configuredFeatureRegistryKey;
        this.largeConfiguredFeatureRegistryKey = largeConfiguredFeatureRegistryKey;
    }

    @Nullable
    @Override
    protected class_5321<class_2975<?, ?>> method_11430(class_5819 random, boolean bees) {
        return this.configuredFeatureRegistryKey;
    }

    @Nullable
    @Override
    protected class_5321<class_2975<?, ?>> method_11443(class_5819 random) {
        return this.largeConfiguredFeatureRegistryKey;
    }

}
