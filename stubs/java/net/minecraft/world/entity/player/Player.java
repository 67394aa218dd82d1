// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private ItemStack held = ItemStack.EMPTY;
    private final ItemCooldowns cooldowns = new ItemCooldowns();

    public Player(EntityType<?> type, Level level) {
        super(type, level);
    }

    /**
     * Ignores the hand: one slot stands for both, where Minecraft keeps two.
     */
    public ItemStack getItemInHand(InteractionHand hand) { return held; }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { held = stack; }
    public ItemCooldowns getCooldowns() { return cooldowns; }
}
