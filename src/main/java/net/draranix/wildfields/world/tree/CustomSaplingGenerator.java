/*
 * Gives its class_2647 parent one fixed configured-feature registry key through the method_11430
 * override, set in the constructor and returned unchanged on every call, ignoring the random
 * source and bees flag.
 */
package net.draranix.wildfields.world.tree;

import net.minecraft.class_2647;
import net.minecraft.class_2975;
import net.minecraft.class_5321;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

public class CustomSaplingGenerator extends class_2647 {
    private final class_5321<class_2975<?, ?>> configuredFeatureRegistryKey;

    public CustomSaplingGenerator(class_5321<class_2975<?, ?>> configuredFeatureRegistryKey) {
        this.configuredFeatureRegistryKey = configuredFeatureRegistryKey;
    }

    @Nullable
    @Override
    protected class_5321<class_2975<?, ?>> method_11430(class_5819 random, boolean bees) {
        return this.configuredFeatureRegistryKey;
    }
}
