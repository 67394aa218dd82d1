/*
 * Drives both soul cages through the game harness and checks capture, release, tooltips, the
 * creative tab and the generated recipes. Each test puts a fresh cage in the single hand slot,
 * spawns mobs into its own level, fires the entity-interact event with rightClick and the item's
 * useOn with useOn, then inspects the level's entity list and the stack's components. The mod bus
 * is loaded once, statically, so registered items and the tab are shared by all tests, while JUnit
 * builds a new instance, and so a new level and player, for each test.
 */
package com.tordevia.soul_cage;

import com.google.gson.JsonParser;
import com.tordevia.soul_cage.example.GameExample;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredItem;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static com.tordevia.soul_cage.ModComponents.CAPTURED_ENTITY;
import static com.tordevia.soul_cage.ModComponents.CAPTURED_ENTITY_TYPE;
import static com.tordevia.soul_cage.ModItems.ONE_TIME_SOUL_CAGE;
import static com.tordevia.soul_cage.ModItems.REUSABLE_SOUL_CAGE;
import static net.minecraft.world.InteractionResult.*;
import static net.minecraft.world.entity.EntityType.*;
import static org.junit.jupiter.api.Assertions.*;

class SoulCageTest extends GameExample {
    /**
     * Clicked block for every release; tests expect the mob at its top centre: x 10+0.5, y 64+1, z
     * -3+0.5, giving (10.5, 65.0, -2.5).
     */
    private static final BlockPos BLOCK = new BlockPos(10, 64, -3);

    SoulCageTest() {
        // false makes a server-side level, the side on which a cage is expected to capture.
        super(false);
    }

    /**
     * Reads the first entity in the level, so callers use it only when the released mob is the
     * sole entity; on an empty level get(0) throws.
     */
    private List<Object> released() {
        Entity mob = level.getEntities().get(0);
        return List.of(mob.getUUID(), mob.getX(), mob.getY(), mob.getZ());
    }

    @Test
    void reusableCageCapturesMobThenRefusesASecond() {
        ItemStack stack = hold(REUSABLE_SOUL_CAGE);
        Entity cow = spawn(COW);
        // rightClick is true when a listener canceled the interact event, which these tests take
        // as a capture; the cow must then be gone from the level.
        assertTrue(rightClick(cow));
        assertEquals(List.of(), level.getEntities());
        assertEquals("minecraft:cow", stack.get(CAPTURED_ENTITY_TYPE.get()));
        // The stored tag keeps the UUID that Entity.save writes, which is how the released mob can
        // be the same one.
        assertEquals(cow.getUUID(), stack.get(CAPTURED_ENTITY.get()).get("UUID"));
        assertTrue(player.getCooldowns().containsKey(stack.getItem()));
        Entity pig = spawn(PIG);
        // A full reusable cage refuses: nothing cancels the event and the pig stays.
        assertFalse(rightClick(pig));
        assertEquals(List.of(pig), level.getEntities());
    }

    @Test
    void reusableCageReleasesSameMobOnBlockOnlyWhenFull() {
        ItemStack stack = hold(REUSABLE_SOUL_CAGE);
        // An empty cage on a block must PASS, not FAIL.
        assertEquals(PASS, useOn(BLOCK));
        Entity cow = spawn(COW);
        rightClick(cow);
        assertEquals(SUCCESS, useOn(BLOCK));
        assertEquals(List.of(cow.getUUID(), 10.5, 65.0, -2.5), released());
        // Release clears both components, so the reusable cage can capture again.
        assertFalse(stack.has(CAPTURED_ENTITY.get()) || stack.has(CAPTURED_ENTITY_TYPE.get()));
    }

    @Test
    void oneTimeCageCapturesThenReleasesAndEmptiesHand() {
        hold(ONE_TIME_SOUL_CAGE);
        Entity pig = spawn(PIG);
        assertTrue(rightClick(pig));
        assertEquals(List.of(), level.getEntities());
        assertEquals(SUCCESS, useOn(BLOCK));
        assertEquals(List.of(pig.getUUID(), 10.5, 65.0, -2.5), released());
        // The one-time cage must leave the shared EMPTY instance in hand, not an emptied copy,
        // hence assertSame.
        assertSame(ItemStack.EMPTY, player.getItemInHand(HAND));
    }

    @Test
    void tooltipsNameTheCapturedMobOrItsRawId() {
        ItemStack reusable = hold(REUSABLE_SOUL_CAGE);
        assertEquals(List.of("No Mob Captured"), tooltip());
        rightClick(spawn(COW));
        assertEquals(List.of("Captured: Cow"), tooltip());
        // A type id missing from the entity registry is shown raw.
        reusable.set(CAPTURED_ENTITY_TYPE.get(), "soul_cage:gone");
        assertEquals(List.of("Captured: soul_cage:gone"), tooltip());

        hold(ONE_TIME_SOUL_CAGE);
        assertEquals(List.of("No Mob Captured"), tooltip());
        rightClick(spawn(PIG));
        assertEquals(List.of("Captured Mob: Pig", "Right-click to release"), tooltip());
    }

    @Test
    void creativeTabShowsTranslatedTitleAndBothCages() {
        assertEquals("Soul Cages", ModCreativeTabs.TAB.get().getDisplayName().getString());
        assertEquals(List.of(REUSABLE_SOUL_CAGE.get(), ONE_TIME_SOUL_CAGE.get()),
                ModCreativeTabs.TAB.get().getDisplayItems().stream().map(ItemStack::getItem).toList());
    }

    @Test
    void dataGenerationWritesBothRecipes(@TempDir Path dir) throws IOException {
        // generateData lists every regular file under dir, so any output beyond the two recipes
        // fails here.
        assertEquals(2, generateData(dir).size());
        assertRecipe(dir, "reusable_soul_cage", """
                ["CAC","ABA","CAC"],"key":{"A":{"item":"minecraft:soul_sand"},"B":{"item":"minecraft:chorus_flower"},\
                "C":{"item":"minecraft:ender_eye"}}""");
        assertRecipe(dir, "one_time_soul_cage", """
                ["LSL","SES","LSL"],"key":{"L":{"item":"minecraft:iron_ingot"},"S":{"item":"minecraft:ender_pearl"},\
                "E":{"item":"minecraft:soul_sand"}}""");
    }

    /**
     * Wraps the pattern and key text into a full expected recipe and compares parsed JSON, so
     * spacing and key order in the file do not matter; for one_time_soul_cage it reads
     * data/soul_cage/recipe/one_time_soul_cage.json and expects result id
     * soul_cage:one_time_soul_cage.
     */
    private static void assertRecipe(Path dir, String name, String patternAndKey) throws IOException {
        assertEquals(JsonParser.parseString("{\"type\":\"minecraft:crafting_shaped\",\"category\":\"equipment\",\"pattern\":"
                        + patternAndKey + ",\"result\":{\"count\":1,\"id\":\"soul_cage:" + name + "\"}}"),
                JsonParser.parseString(Files.readString(dir.resolve("data/soul_cage/recipe/" + name + ".json"))));
    }

    @Test
    void nonLivingTargetsPlayersRidersAndTheClientSideCaptureNothing() {
        GameExample client = new GameExample(true);
        for (GameExample game : List.of(this, client)) {
            for (DeferredItem<?> cage : List.of(REUSABLE_SOUL_CAGE, ONE_TIME_SOUL_CAGE)) {
                ItemStack stack = game.hold(cage);
                // On the server the target is a boat, which is not living; on the client it is a
                // cow, so only the client side can explain a refusal.
                Entity target = game.spawn(game == client ? COW : BOAT), rider = game.spawn(PIG);
                // The pig now has a vehicle, so Entity.save returns false for it.
                rider.startRiding(target);
                assertFalse(game.rightClick(target) || game.rightClick(game.spawn(PLAYER)) || game.rightClick(rider));
                assertTrue(game.level.getEntities().contains(target) && !stack.has(CAPTURED_ENTITY.get()));
            }
        }
    }

    @Test
    void releaseWithoutLivingCapturedTypeFailsAndKeepsTheCapture() {
        for (DeferredItem<?> cage : List.of(REUSABLE_SOUL_CAGE, ONE_TIME_SOUL_CAGE)) {
            // A missing, an unregistered and a registered but not living type id.
            for (String typeId : new String[] {null, "soul_cage:gone", "minecraft:boat"}) {
                ItemStack stack = hold(cage);
                rightClick(spawn(COW));
                stack.set(CAPTURED_ENTITY_TYPE.get(), typeId);
                // set with null stores a null that has() still reports, so the component is
                // removed to make it absent.
                if (typeId == null) stack.remove(CAPTURED_ENTITY_TYPE.get());
                assertEquals(FAIL, useOn(BLOCK));
                assertTrue(level.getEntities().isEmpty() && stack.has(CAPTURED_ENTITY.get()));
                // Even the one-time cage must stay in hand after a failed release.
                assertSame(stack, player.getItemInHand(HAND));
            }
        }
    }
}
