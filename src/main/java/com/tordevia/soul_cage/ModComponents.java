/*
 * Declares two persistent item-stack data components in the soul_cage namespace: a string holding
 * a captured mob's registry key, and a compound tag holding the mob's saved data. Both cage items
 * write the two together when they capture a mob and remove both when they release it, so the two
 * are expected to be present or absent together.
 */
package com.tordevia.soul_cage;

import com.mojang.serialization.Codec;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModComponents {
    public static final DeferredRegister.DataComponents COMPONENTS =
            DeferredRegister.createDataComponents(Registries.DATA_COMPONENT_TYPE, "soul_cage");

    public static final DeferredHolder<DataComponentType<?>, DataComponentType<String>> CAPTURED_ENTITY_TYPE = COMPONENTS.register("captured_entity_type", () -> DataComponentType.<String>builder()
            .persistent(Codec.STRING)
            .build()
    );

    /**
     * Persistent components are saved with the stack, so a captured mob stays in the cage across
     * world saves and reloads.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<CompoundTag>> CAPTURED_ENTITY = COMPONENTS.register("captured_entity", () -> DataComponentType.<CompoundTag>builder()
            .persistent(CompoundTag.CODEC)
            .build()
    );

    /**
     * Must receive the mod event bus, as SoulCageNeoForge does; the components exist only after
     * registration runs.
     */
    public static void register(IEventBus eventBus) {
        COMPONENTS.register(eventBus);
    }
}
