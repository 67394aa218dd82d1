// Stand-in for NeoForge's PlayerInteractEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public class PlayerInteractEvent {
    /**
     * Lacks the hit position and cancellation result that NeoForge's event carries.
     */
    public static class EntityInteractSpecific extends Event implements ICancellableEvent {
        private final Player player;
        private final InteractionHand hand;
        private final Entity target;

        public EntityInteractSpecific(Player player, InteractionHand hand, Entity target) {
            this.player = player;
            this.hand = hand;
            this.target = target;
        }

        public Player getEntity() { return player; }
        public InteractionHand getHand() { return hand; }
        public Entity getTarget() { return target; }
        public ItemStack getItemStack() { return player.getItemInHand(hand); }
    }
}
