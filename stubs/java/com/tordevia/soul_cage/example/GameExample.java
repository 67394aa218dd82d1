package com.tordevia.soul_cage.example;

import com.tordevia.soul_cage.ModCreativeTabs;
import com.tordevia.soul_cage.ModItems;
import com.tordevia.soul_cage.SoulCageNeoForge;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.data.DataGenerator;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Does the game's part: loads the mod as NeoForge does and makes the game's calls in a level.
 */
public class GameExample {
    public static final InteractionHand HAND = InteractionHand.MAIN_HAND;
    /** Loaded once, as in the game. */
    public static final IEventBus MOD_BUS = loadMod();
    public final Level level;
    public final Player player;

    public GameExample(boolean clientSide) {
        level = new Level(clientSide);
        // The player is never added to the level's entity list, unlike a player who joins a world
        // in the game, so tests see only spawned mobs there.
        player = EntityType.PLAYER.create(level);
    }

    public static void main(String[] args) throws IOException {
        new GameExample(false).play(ModItems.REUSABLE_SOUL_CAGE, EntityType.COW);
        new GameExample(false).play(ModItems.ONE_TIME_SOUL_CAGE, EntityType.PIG);
        System.out.println("Creative tab " + ModCreativeTabs.TAB.get().getDisplayName().getString() + ": "
                + ModCreativeTabs.TAB.get().getDisplayItems().stream().map(stack -> stack.getItem().getClass().getSimpleName()).toList());
        System.out.println("Data generation wrote " + generateData(Path.of(args[0])));
    }

    private static IEventBus loadMod() {
        IEventBus modBus = BusBuilder.builder().build();
        new SoulCageNeoForge(modBus, new ModContainer());
        modBus.post(new RegisterEvent());
        return modBus;
    }

    public static List<Path> generateData(Path output) throws IOException {
        DataGenerator generator = new DataGenerator(output);
        MOD_BUS.post(new GatherDataEvent(generator, true));
        generator.run();
        return Files.walk(output).filter(Files::isRegularFile).map(output::relativize).toList();
    }

    public Entity spawn(EntityType<?> type) {
        Entity mob = type.create(level);
        level.addFreshEntity(mob);
        return mob;
    }

    public ItemStack hold(DeferredItem<?> cage) {
        player.setItemInHand(HAND, new ItemStack(cage.get()));
        return player.getItemInHand(HAND);
    }

    public boolean rightClick(Entity target) {
        return NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteractSpecific(player, HAND, target)).isCanceled();
    }

    public InteractionResult useOn(BlockPos pos) {
        // Calls the item directly, skipping the block-click event NeoForge posts before an item's
        // useOn.
        return player.getItemInHand(HAND).getItem().useOn(new UseOnContext(player, HAND, pos));
    }

    public List<String> tooltip() {
        List<Component> lines = new ArrayList<>();
        ItemStack stack = player.getItemInHand(HAND);
        stack.getItem().appendHoverText(stack, () -> level, lines, TooltipFlag.NORMAL);
        return lines.stream().map(Component::getString).toList();
    }

    private void play(DeferredItem<?> cage, EntityType<?> type) {
        hold(cage);
        Entity mob = spawn(type);
        System.out.println(EntityType.getKey(type) + " caught: " + rightClick(mob) + ", tooltip " + tooltip());
        InteractionResult result = useOn(new BlockPos(10, 64, -3));
        Entity back = level.getEntities().get(0);
        System.out.println("  released on block 10,64,-3: " + result + " at " + back.getX() + "," + back.getY() + "," + back.getZ()
                + ", same mob " + back.getUUID().equals(mob.getUUID()) + ", hand empty " + (player.getItemInHand(HAND) == ItemStack.EMPTY));
    }
}
