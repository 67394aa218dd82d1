// Stand-in for Minecraft's RecipeCategory.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    TOOLS("equipment");

    final String craftingCategory;

    RecipeCategory(String craftingCategory) {
        this.craftingCategory = craftingCategory;
    }
}
