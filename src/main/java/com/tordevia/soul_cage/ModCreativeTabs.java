/*
 * Registers one creative-mode tab, "general", which uses the reusable cage as its icon and lists
 * the two cage items in the order they are accepted. The item lookups sit inside lambdas, so they
 * resolve when the tab is built or shown rather than when this class loads.
 */
package com.tordevia.soul_cage;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "soul_cage");

    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> TAB = TABS.register("general", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.soul_cage.general"))
            .icon(() -> new ItemStack(ModItems.REUSABLE_SOUL_CAGE.get()))
            .displayItems((parameters, output) -> {
                output.accept(ModItems.REUSABLE_SOUL_CAGE.get());
                output.accept(ModItems.ONE_TIME_SOUL_CAGE.get());
            })
            .build()
    );

    /**
     * Called from the mod constructor on the mod event bus, like the other registers.
     */
    public static void register(IEventBus eventBus) {
        TABS.register(eventBus);
    }
}
