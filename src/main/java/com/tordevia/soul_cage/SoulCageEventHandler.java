/*
 * Routes a player's right-click on a specific entity to the captureEntity method of whichever cage
 * item is held. Only living targets that are not players are considered; holding any other item
 * leaves the event untouched. When a capture reports that it consumed the action, the event is
 * cancelled so the normal interaction with that entity does not also run.
 */
package com.tordevia.soul_cage;

import com.tordevia.soul_cage.item.SoulCageReusableItem;
import com.tordevia.soul_cage.item.SoulCageSingleUseItem;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

public class SoulCageEventHandler {
    @SubscribeEvent
    public static void onEntityInteract(PlayerInteractEvent.EntityInteractSpecific event) {
        Player player = event.getEntity();
        Entity target = event.getTarget();
        ItemStack stack = event.getItemStack();

        // The pattern match filters out non-living targets and also binds the cast passed to
        // captureEntity below.
        if (!(target instanceof LivingEntity livingEntity)) return;
        // Players are living entities, so they have to be excluded separately to keep them from
        // being captured.
        if (target instanceof Player) return;

        if (stack.getItem() instanceof SoulCageReusableItem reusableCage) {
            InteractionResult result = reusableCage.captureEntity(stack, player, livingEntity, event.getHand());
            // On the client, captureEntity returns PASS, so the event is cancelled only on the
            // server; a FAIL also leaves the event uncancelled.
            if (result.consumesAction()) {
                event.setCanceled(true);
            }
        } else if (stack.getItem() instanceof SoulCageSingleUseItem singleUseCage) {
            InteractionResult result = singleUseCage.captureEntity(stack, player, livingEntity, event.getHand());
            if (result.consumesAction()) {
                event.setCanceled(true);
            }
        }
    }
}
