// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public class Entity {
    private final EntityType<?> type;
    private final Level level;
    private UUID uuid = UUID.randomUUID();
    private double[] pos = new double[3];
    private Entity vehicle;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public UUID getUUID() { return uuid; }
    public double getX() { return pos[0]; }
    public double getY() { return pos[1]; }
    public double getZ() { return pos[2]; }
    public void setPos(double x, double y, double z) { pos = new double[] {x, y, z}; }
    public void discard() { level.getEntities().remove(this); }
    public void startRiding(Entity vehicle) { this.vehicle = vehicle; }

    /**
     * Stores only UUID and Pos, with no type id or other state, while Minecraft also writes id and
     * much more.
     */
    public boolean save(CompoundTag tag) {
        if (vehicle != null) return false;
        tag.put("UUID", uuid);
        tag.put("Pos", pos);
        return true;
    }

    public void load(CompoundTag tag) {
        uuid = (UUID) tag.get("UUID");
        pos = (double[]) tag.get("Pos");
    }
}
