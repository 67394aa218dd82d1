// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.entity.Entity;

public class Level {
    public final boolean isClientSide;
    private final List<Entity> entities = new ArrayList<>();

    public Level(boolean isClientSide) {
        this.isClientSide = isClientSide;
    }

    public RegistryAccess registryAccess() { return new RegistryAccess(); }
    public List<Entity> getEntities() { return entities; }
    /**
     * Always adds, where Minecraft's reports whether it was added.
     */
    public void addFreshEntity(Entity entity) { entities.add(entity); }
}
