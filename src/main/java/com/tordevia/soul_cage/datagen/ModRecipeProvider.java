/*
 * Data-generation provider that emits shaped crafting recipes for both cages in the tools
 * category. Each save writes a recipe plus an advancement that unlocks the recipe in the recipe
 * book once the player holds the named trigger item. Because no explicit id is given, each recipe
 * takes its name from its result item.
 */
package com.tordevia.soul_cage.datagen;

import com.tordevia.soul_cage.ModItems;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.world.item.Items;

public class ModRecipeProvider extends RecipeProvider {
    public ModRecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries);
    }

    @Override
    protected void buildRecipes(RecipeOutput recipeOutput) {
        // Reusable Soul Cage recipe
        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.REUSABLE_SOUL_CAGE.get())
                .pattern("CAC")
                .pattern("ABA")
                .pattern("CAC")
                .define('A', Items.SOUL_SAND)
                .define('B', Items.CHORUS_FLOWER)
                .define('C', Items.ENDER_EYE)
                .unlockedBy("has_chorus_flower", has(Items.CHORUS_FLOWER))
                .save(recipeOutput);

        // One-time Soul Cage recipe
        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.ONE_TIME_SOUL_CAGE.get())
                .pattern("LSL")
                .pattern("SES")
                .pattern("LSL")
                .define('L', Items.IRON_INGOT)
                .define('S', Items.ENDER_PEARL)
                .define('E', Items.SOUL_SAND)
                .unlockedBy("has_soul_sand", has(Items.SOUL_SAND))
                .save(recipeOutput);
    }
}
