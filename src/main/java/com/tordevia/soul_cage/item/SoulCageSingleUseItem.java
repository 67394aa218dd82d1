/*
 * Captures and releases a living mob through the same two components as the reusable cage, but a
 * successful release empties the hand slot, so each cage is used once. SoulCageEventHandler calls
 * captureEntity for right-clicks on living non-player entities, and useOn handles releasing onto a
 * block. Both actions run only on the server and then set a 20-tick cooldown on this item type.
 */
package com.tordevia.soul_cage.item;

import com.tordevia.soul_cage.ModComponents;

import java.util.List;
import java.util.Objects;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class SoulCageSingleUseItem extends Item {
    public SoulCageSingleUseItem(Properties properties) {
        super(properties);
    }

    public InteractionResult captureEntity(ItemStack stack, Player player, LivingEntity entity, InteractionHand hand) {
        // PASS on the client keeps the event handler from cancelling the interaction there.
        if (player.level().isClientSide) return InteractionResult.PASS;

        // Only an empty cage may capture, so the stored mob cannot be replaced.
        if (stack.has(ModComponents.CAPTURED_ENTITY.get())) {
            return InteractionResult.FAIL;
        }

        CompoundTag tag = new CompoundTag();
        // If saving fails, for example for a mob riding another entity, the mob stays in the world
        // and the cage stays empty.
        if (!entity.save(tag)) return InteractionResult.FAIL;

        stack.set(ModComponents.CAPTURED_ENTITY_TYPE.get(), EntityType.getKey(entity.getType()).toString());
        stack.set(ModComponents.CAPTURED_ENTITY.get(), tag);
        // The mob is removed only after both components are set, so a failed save never loses it.
        entity.discard();
        player.getCooldowns().addCooldown(this, 20);
        return InteractionResult.SUCCESS;
    }

    @Override
    public @NotNull InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        Player player = context.getPlayer();
        ItemStack stack = context.getItemInHand();
        BlockPos pos = context.getClickedPos();

        // A player is needed both to empty the hand slot and to set the cooldown.
        if (level.isClientSide || player == null) return InteractionResult.PASS;
        if (!stack.has(ModComponents.CAPTURED_ENTITY.get())) return InteractionResult.PASS;

        String typeId = stack.get(ModComponents.CAPTURED_ENTITY_TYPE.get());
        // Mob data without a type key cannot be rebuilt, so the use fails and the cage keeps its
        // contents.
        if (typeId == null) return InteractionResult.FAIL;
        var entityHolder = level.registryAccess()
                .registryOrThrow(Registries.ENTITY_TYPE)
                .getHolder(ResourceLocation.parse(typeId))
                .orElse(null);

        // An unregistered type gives FAIL, and the cage is not consumed.
        if (entityHolder == null) return InteractionResult.FAIL;

        EntityType<?> type = entityHolder.value();
        Entity spawned = type.create(level);

        // Non-living types, or a null result from create, reach the FAIL below with the cage
        // intact.
        if (spawned instanceof LivingEntity livingEntity) {
            CompoundTag tag = stack.get(ModComponents.CAPTURED_ENTITY.get());
            if (tag == null) return InteractionResult.FAIL;
            // Loading restores the saved state, including the captured position, which setPos then
            // replaces with the centre of the block above the clicked one.
            livingEntity.load(tag);
            spawned.setPos(pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5);
            level.addFreshEntity(spawned);
            stack.remove(ModComponents.CAPTURED_ENTITY.get());
            stack.remove(ModComponents.CAPTURED_ENTITY_TYPE.get());

            // This replaces the whole stack in the hand slot; with the stack size capped at one,
            // that removes exactly this cage.
            player.setItemInHand(context.getHand(), ItemStack.EMPTY);
            // Cooldowns are tracked per item type, so any other single-use cages the player holds
            // also wait 20 ticks.
            player.getCooldowns().addCooldown(this, 20);
            return InteractionResult.SUCCESS;
        }

        return InteractionResult.FAIL;
    }

    @Override
    public void appendHoverText(ItemStack stack, @NotNull TooltipContext context, @NotNull List<Component> tooltip, @NotNull TooltipFlag flag) {
        if (stack.has(ModComponents.CAPTURED_ENTITY.get())) {
            String typeId = stack.get(ModComponents.CAPTURED_ENTITY_TYPE.get());
            assert typeId != null;
            // Throws if the tooltip context has no level, because the registry lookup needs one.
            var holder = Objects.requireNonNull(context.level()).registryAccess()
                    .registryOrThrow(Registries.ENTITY_TYPE)
                    .getHolder(ResourceLocation.parse(typeId))
                    .orElse(null);
            String mobName;
            // Uses the translated mob name when the type is registered, and otherwise shows the
            // stored key as it is.
            if (holder != null) {
                mobName = Component.translatable(holder.value().getDescriptionId()).getString();
            } else {
                mobName = typeId;
            }
            tooltip.add(Component.literal("Captured Mob: ").append(Component.literal(mobName).withStyle(ChatFormatting.AQUA)));
            // This hint appears only while a mob is stored, since releasing is the only action a
            // filled cage offers.
            tooltip.add(Component.literal("Right-click to release"));
        } else {
            tooltip.add(Component.literal("No Mob Captured"));
        }
    }

}
