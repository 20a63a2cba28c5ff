/*
 * Checks generated terrain and loot through the server's log. The generate command must place a
 * fallen island whose chest names the mod's loot table, and repeated loot rolls measure how often
 * the dream compass appears. Only the built-in dungeon table may receive the compass; other tables
 * and data pack overrides stay empty.
 */
package com.dallavia;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FallenIslandAndLootTest {
    @TempDir
    Path world;

    @Test
    void generateBuildsAFallenIslandWithALootChest() throws Exception {
        String out = Server.run(world, "generate 100 200", "blocks 90 50 190 110 80 210");
        assertTrue(out.contains("[generate] dallavia:fallen_island at 100 64 200: true"), out);
        assertTrue(out.contains("\n1 minecraft:chest\n"), out);
        // (?s) lets .* cross newlines, and the grass line must come directly before the stone
        // line.
        assertTrue(out.matches("(?s).*\n\\d+ minecraft:grass_block\n\\d+ minecraft:stone\n.*"), out);
        assertTrue(out.contains("block entity at 100 65 200: loot table dallavia:chests/fallen_island, seed "), out);
    }

    @Test
    void dungeonChestsHoldACompassAboutOnceInFifty() throws Exception {
        String out = Server.run(world, "loot minecraft:chests/simple_dungeon 5000");
        Matcher compasses = Pattern.compile("dallavia:dream_compass=(\\d+)").matcher(out);
        assertTrue(compasses.find(), out);
        // Worked band: 5000 rolls at 1/50 give a mean of 100 and a standard deviation of sqrt(5000
        // × 0.02 × 0.98) ≈ 9.9, so four deviations is about 40 on each side.
        int count = Integer.parseInt(compasses.group(1));
        // 100 expected; the band is four standard deviations wide on each side
        assertTrue(count > 60 && count < 140, out);
    }

    @Test
    void otherTablesAndDataPackTablesGetNoCompass() throws Exception {
        Path table = world.resolve("datapacks/pack/data/minecraft/loot_table/chests/simple_dungeon.json");
        Files.createDirectories(table.getParent());
        Files.writeString(table, "{\"pools\": []}");
        String out = Server.run(world, "loot minecraft:chests/desert_pyramid 2000", "loot minecraft:chests/simple_dungeon 2000");
        assertTrue(out.contains("[loot] minecraft:chests/desert_pyramid x2000: {}\n[loot] minecraft:chests/simple_dungeon x2000: {}\n"), out);
    }
}
