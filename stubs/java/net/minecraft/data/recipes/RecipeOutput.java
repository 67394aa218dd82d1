// Stand-in for Minecraft's RecipeOutput.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import java.util.function.BiConsumer;

import net.minecraft.resources.ResourceLocation;

public interface RecipeOutput extends BiConsumer<ResourceLocation, JsonObject> {
}
