// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public record EntityType<T extends Entity>(BiFunction<EntityType<T>, Level, T> factory) {
    public static final EntityType<LivingEntity> COW = register("cow", LivingEntity::new);
    public static final EntityType<LivingEntity> PIG = register("pig", LivingEntity::new);
    public static final EntityType<Entity> BOAT = register("boat", Entity::new);
    public static final EntityType<Player> PLAYER = register("player", Player::new);

    private static <T extends Entity> EntityType<T> register(String name, BiFunction<EntityType<T>, Level, T> factory) {
        return Registries.ENTITY_TYPE.register(ResourceLocation.parse(name), new EntityType<>(factory));
    }

    public static ResourceLocation getKey(EntityType<?> type) { return Registries.ENTITY_TYPE.getKey(type); }
    /**
     * Always builds an entity here; Minecraft's create can return null.
     */
    public T create(Level level) { return factory.apply(this, level); }
    public String getDescriptionId() { return "entity." + getKey(this).toString().replace(':', '.'); }
}
