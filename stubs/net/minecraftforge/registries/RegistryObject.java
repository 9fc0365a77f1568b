// Stand-in for Forge 1.21.1: an entry of a DeferredRegister, its id, and its value once registered.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

import java.util.function.Supplier;

public class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    private final Supplier<? extends T> supplier;
    private T value;

    RegistryObject(ResourceLocation id, Supplier<? extends T> supplier) {
        this.id = id;
        this.supplier = supplier;
    }

    T create() {
        return value = supplier.get();
    }

    /**
     * Null before create(); Forge's get() throws when the object is not yet registered.
     */
    @Override
    public T get() {
        return value;
    }

    public ResourceLocation getId() {
        return id;
    }
}
