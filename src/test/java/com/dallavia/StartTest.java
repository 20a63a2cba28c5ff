/*
 * Checks that the server loads the mod. The creative tab listings hold its compass, deed and
 * anchor, and the anchor can be given and placed. Each bad command prints a single line while
 * later commands still run.
 */
package com.dallavia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {
    @TempDir
    Path world;

    @Test
    void serverLoadsTheModAndItsContent() throws Exception {
        String out = Server.run(world, "tab minecraft:tools", "tab minecraft:natural_blocks",
                "give dallavia:island_anchor", "setblock 1 64 1 dallavia:island_anchor", "blocks 1 64 1 1 64 1");
        assertTrue(out.contains("[tab] minecraft:tools: [1 dallavia:dream_compass, 1 dallavia:island_deed]"), out);
        assertTrue(out.contains("[tab] minecraft:natural_blocks: [1 dallavia:island_anchor]"), out);
        assertTrue(out.contains("Gave 1 dallavia:island_anchor"), out);
        assertTrue(out.contains("\n1 dallavia:island_anchor\n"), out);
    }

    @Test
    void wrongCommandsPrintOneLineAndTheServerGoesOn() throws Exception {
        // subList(1, 6) skips the first printed line and keeps one answer per command. where shows
        // the player's start at 0.5 64.0 0.5.
        List<String> lines = Server.run(world, "fly", "give", "give dallavia:nothing", "wait soon", "where").lines().toList();
        assertEquals(List.of("Unknown command: fly", "Missing argument: give", "Unknown item: dallavia:nothing",
                "Not a number: wait soon", "minecraft:overworld 0.5 64.0 0.5 yaw 0.0 pitch 0.0"), lines.subList(1, 6));
    }
}
