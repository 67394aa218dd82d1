// Stand-in for Minecraft's ShapedRecipeBuilder.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ShapedRecipeBuilder {
    private final JsonObject recipe = new JsonObject();
    private final JsonArray pattern = new JsonArray();
    private final JsonObject key = new JsonObject();
    private final ResourceLocation result;

    private ShapedRecipeBuilder(RecipeCategory category, Item result) {
        this.result = Registries.ITEM.getKey(result);
        recipe.addProperty("type", "minecraft:crafting_shaped");
        recipe.addProperty("category", category.craftingCategory);
        recipe.add("pattern", pattern);
        recipe.add("key", key);
        recipe.add("result", item("id", result));
        recipe.getAsJsonObject("result").addProperty("count", 1);
    }

    private static JsonObject item(String name, Item item) {
        JsonObject json = new JsonObject();
        json.addProperty(name, Registries.ITEM.getKey(item).toString());
        return json;
    }

    public static ShapedRecipeBuilder shaped(RecipeCategory category, Item result) { return new ShapedRecipeBuilder(category, result); }
    public ShapedRecipeBuilder pattern(String row) { pattern.add(row); return this; }
    public ShapedRecipeBuilder define(char symbol, Item item) { key.add(String.valueOf(symbol), item("item", item)); return this; }
    /**
     * Criteria are dropped and save never checks for one, while Minecraft's builder throws when a
     * recipe has none.
     */
    public ShapedRecipeBuilder unlockedBy(String name, Criterion criterion) { return this; }
    public void save(RecipeOutput output) { output.accept(result, recipe); }
}
