/*
 * An item that holds one living mob on its own stack and can release it at a clicked block any
 * number of times. SoulCageEventHandler calls captureEntity, which saves the mob into
 * CAPTURED_ENTITY, stores its type key in CAPTURED_ENTITY_TYPE and removes the mob from the world.
 * useOn reads both components back, recreates the mob above the clicked block and clears both,
 * which leaves the cage empty again. Both actions run only on the server and then put the item on
 * a 20-tick cooldown.
 */
package com.tordevia.soul_cage.item;

import com.tordevia.soul_cage.ModComponents;

import java.util.List;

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

public class SoulCageReusableItem extends Item {
    public SoulCageReusableItem(Properties properties) {
        super(properties);
    }

    public InteractionResult captureEntity(ItemStack stack, Player player, LivingEntity entity, InteractionHand hand) {
        // The client returns PASS so that only the server changes the stack and the world.
        if (player.level().isClientSide) return InteractionResult.PASS;

        // A filled cage refuses a second capture, so the mob it already holds is never
        // overwritten.
        if (stack.has(ModComponents.CAPTURED_ENTITY.get())) {
            return InteractionResult.FAIL;
        }

        CompoundTag tag = new CompoundTag();
        // A false result means nothing was written (vanilla refuses, for example, an entity riding
        // another), and the stack is left unchanged.
        if (!entity.save(tag)) return InteractionResult.FAIL;

        // Stores the namespaced key as text, for example "minecraft:pig", so that useOn can look
        // the type up again.
        stack.set(ModComponents.CAPTURED_ENTITY_TYPE.get(), EntityType.getKey(entity.getType()).toString());
        stack.set(ModComponents.CAPTURED_ENTITY.get(), tag);
        // discard removes the mob without killing it, so it drops no loot and no death is
        // recorded.
        entity.discard();
        // 20 ticks is one second at the normal tick rate.
        player.getCooldowns().addCooldown(this, 20);
        return InteractionResult.SUCCESS;
    }


    @Override
    public @NotNull InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        Player player = context.getPlayer();
        ItemStack stack = context.getItemInHand();
        BlockPos pos = context.getClickedPos();

        // The context has no player when a non-player triggers the use, and the release needs a
        // player for the cooldown.
        if (level.isClientSide || player == null) return InteractionResult.PASS;
        // An empty cage passes, so right-clicking a block with it behaves like a plain item.
        if (!stack.has(ModComponents.CAPTURED_ENTITY.get())) return InteractionResult.PASS;

        String typeId = stack.get(ModComponents.CAPTURED_ENTITY_TYPE.get());
        if (typeId == null) return InteractionResult.FAIL;

        var entityHolder = level.registryAccess()
                .registryOrThrow(Registries.ENTITY_TYPE)
                .getHolder(ResourceLocation.parse(typeId))
                .orElse(null);

        // An unknown key, such as a mob from a mod no longer installed, gives FAIL and keeps the
        // stored data in the cage.
        if (entityHolder == null) return InteractionResult.FAIL;

        EntityType<?> type = entityHolder.value();
        Entity spawned = type.create(level);

        // Also false when create returns null; non-living types are not released and their data
        // stays in the cage.
        if (spawned instanceof LivingEntity livingEntity) {
            CompoundTag tag = stack.get(ModComponents.CAPTURED_ENTITY.get());
            if (tag == null) return InteractionResult.FAIL;
            // load applies the saved data, including the old position; setPos after it moves the
            // mob, for example from clicked block (10, 64, -3) to (10.5, 65, -2.5), the centre of
            // the block's top face.
            livingEntity.load(tag);
            spawned.setPos(pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5);
            level.addFreshEntity(spawned);
            // Removing both components returns the stack to the empty state that captureEntity
            // requires.
            stack.remove(ModComponents.CAPTURED_ENTITY.get());
            stack.remove(ModComponents.CAPTURED_ENTITY_TYPE.get());

            player.getCooldowns().addCooldown(this, 20);
            return InteractionResult.SUCCESS;
        }

        return InteractionResult.FAIL;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        if (!stack.has(ModComponents.CAPTURED_ENTITY.get())) {
            tooltip.add(Component.literal("No Mob Captured"));
            return;
        }

        // A stack with mob data but no type key shows no capture line at all.
        String typeId = stack.get(ModComponents.CAPTURED_ENTITY_TYPE.get());
        if (typeId == null) return;

        var holder = context.level().registryAccess()
                .registryOrThrow(Registries.ENTITY_TYPE)
                .getHolder(ResourceLocation.parse(typeId))
                .orElse(null);


        // Shows the type's translated name, falling back to the raw key when the type is not in
        // the registry.
        String mobName = holder != null
                ? Component.translatable(holder.value().getDescriptionId()).getString()
                : typeId;

        tooltip.add(Component.literal("Captured: ")
                .append(Component.literal(mobName).withStyle(ChatFormatting.AQUA)));
    }

}
