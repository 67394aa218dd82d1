/*
 * Mod entry point. The constructor attaches the item, creative-tab and data-component registers
 * and the data-generation listener to the mod event bus. It then registers the static
 * entity-interaction handler on the game-wide NeoForge bus.
 */
package com.tordevia.soul_cage;

import com.mojang.logging.LogUtils;
import com.tordevia.soul_cage.datagen.ModDataGenerators;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;

import org.slf4j.Logger;

@Mod(SoulCageNeoForge.MODID)
public class SoulCageNeoForge {
    public static final String MODID = "soul_cage";
    public static final Logger LOGGER = LogUtils.getLogger();

    public SoulCageNeoForge(IEventBus modEventBus, ModContainer modContainer) {
        // Register items, tabs, and components
        ModItems.register(modEventBus);
        ModCreativeTabs.register(modEventBus);
        ModComponents.register(modEventBus);

        modEventBus.addListener(ModDataGenerators::gatherData);
        // Passing the class rather than an instance registers its static @SubscribeEvent methods.
        NeoForge.EVENT_BUS.register(SoulCageEventHandler.class);
    }
}
