// Stand-in for Minecraft 1.21.1: the id under which each value was registered.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

import java.util.IdentityHashMap;
import java.util.Map;

public class Registry<T> {
    private final Map<T, ResourceLocation> keys = new IdentityHashMap<>();

    /**
     * No duplicate-id check, unlike Minecraft, which throws.
     */
    public void register(ResourceLocation id, T value) {
        keys.put(value, id);
    }

    public ResourceLocation getKey(T value) {
        return keys.get(value);
    }
}
