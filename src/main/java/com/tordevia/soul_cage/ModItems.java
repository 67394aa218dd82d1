/*
 * Registers the two cage items in the soul_cage namespace, each limited to a stack size of one.
 * The limit matters because a captured mob lives as components on the stack. It also means the
 * single-use cage, which empties the whole hand slot on release, uses up exactly one cage.
 */
package com.tordevia.soul_cage;

import com.tordevia.soul_cage.item.SoulCageReusableItem;
import com.tordevia.soul_cage.item.SoulCageSingleUseItem;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("soul_cage");

    // Reusable cage
    public static final DeferredItem<Item> REUSABLE_SOUL_CAGE = ITEMS.register("reusable_soul_cage",
            () -> new SoulCageReusableItem(new Item.Properties().stacksTo(1))
    );

    // One-time cage
    public static final DeferredItem<Item> ONE_TIME_SOUL_CAGE = ITEMS.register("one_time_soul_cage",
            () -> new SoulCageSingleUseItem(new Item.Properties().stacksTo(1))
    );

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
