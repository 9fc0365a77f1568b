// Stand-in for Minecraft 1.21.1: a reference to a value.
package net.minecraft.core;

import java.util.function.Supplier;

/**
 * Minecraft's Holder gives its value through value(), not get().
 */
public interface Holder<T> extends Supplier<T> {
    static <T> Holder<T> direct(T value) {
        return () -> value;
    }
}
