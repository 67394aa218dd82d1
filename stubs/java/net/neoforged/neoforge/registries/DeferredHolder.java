// Stand-in for NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    ResourceLocation id;
    T value;

    /**
     * Unset gives null here; NeoForge's throws.
     */
    public T get() { return value; }
}
