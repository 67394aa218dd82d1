// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;

public class Items {
    public static final Item SOUL_SAND = register("soul_sand");
    public static final Item CHORUS_FLOWER = register("chorus_flower");
    public static final Item ENDER_EYE = register("ender_eye");
    public static final Item IRON_INGOT = register("iron_ingot");
    public static final Item ENDER_PEARL = register("ender_pearl");

    private static Item register(String name) {
        return Registries.ITEM.register(ResourceLocation.parse(name), new Item(new Item.Properties()));
    }
}
