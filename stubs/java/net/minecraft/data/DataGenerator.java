// Stand-in for Minecraft's DataGenerator.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.data.recipes.RecipeProvider;

public record DataGenerator(PackOutput getPackOutput, List<RecipeProvider> providers) {
    public DataGenerator(Path outputFolder) {
        this(new PackOutput(outputFolder), new ArrayList<>());
    }

    public <T extends RecipeProvider> T addProvider(boolean run, T provider) {
        if (run) providers.add(provider);
        return provider;
    }

    public void run() throws IOException {
        // Providers run in turn with no output cache, unlike Minecraft's generator.
        for (RecipeProvider provider : providers) provider.run();
    }
}
