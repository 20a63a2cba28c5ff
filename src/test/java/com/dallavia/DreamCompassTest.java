/*
 * Runs scripted sessions on the server through Server.run and checks the printed log for the dream
 * compass: a trip into the Dream Archipelago, a use refused while the cooldown runs, and the
 * return to the overworld. Each test gets a fresh @TempDir world. A second Server.run on the same
 * folder acts as a restart, so anything it shows was read back from disk.
 */
package com.dallavia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DreamCompassTest {
    private static final String TO_DREAM = "[teleport] dallavia:dream_archipelago 0.5 101.0 6.5";

    @TempDir
    Path world;

    @Test
    void compassTakesThePlayerToTheDreamAndBack() throws Exception {
        // The early second use falls inside the cooldown, so where still prints the dream
        // position. Each wait 40 lets the cooldown run out before the next use.
        String out = Server.run(world, "give dallavia:dream_compass", "use dallavia:dream_compass",
                "blocks 0 100 10 0 100 10", "use dallavia:dream_compass", "where",
                "wait 40", "use dallavia:dream_compass", "wait 40", "use dallavia:dream_compass", "entities");
        assertTrue(out.contains(TO_DREAM + " yaw 0.0 pitch 0.0\n[sound] minecraft:entity.enderman.teleport at 0 101 6\n"), out);
        assertTrue(out.contains("\n1 minecraft:grass_block\n"), out);
        // refused while the cooldown runs
        assertTrue(out.contains("[use] pass\ndallavia:dream_archipelago 0.5 101.0 6.5"), out);
        assertTrue(out.contains("[teleport] minecraft:overworld 0.5 64.0 0.5 yaw 0.0 pitch 0.0"), out);
        // the second trip builds nothing: one trader, with the deed offer
        assertEquals(2, Server.count(out, "[teleport] dallavia:dream_archipelago"), out);
        assertEquals(1, Server.count(out, "minecraft:villager at 0.5 102.0 0.5 invulnerable no-ai persistent"), out);
        assertTrue(out.contains("  offer 20 minecraft:diamond -> 1 dallavia:island_deed, 9 uses"), out);
    }

    @Test
    void returnPointAndIslandsSurviveARestart() throws Exception {
        Server.run(world, "give dallavia:dream_compass", "use dallavia:dream_compass");
        String out = Server.run(world, "use dallavia:dream_compass", "wait 40", "use dallavia:dream_compass", "entities");
        assertTrue(out.contains("[teleport] minecraft:overworld 0.5 64.0 0.5"), out);
        assertTrue(out.contains(TO_DREAM), out);
        // No villager here means the trip after the restart found its island already recorded and
        // built nothing.
        assertFalse(out.contains("minecraft:villager"), out);
    }

    @Test
    void returnWithoutASavedPointGoesToTheOverworldOrigin() throws Exception {
        Server.run(world, "give dallavia:dream_compass", "use dallavia:dream_compass");
        Files.delete(world.resolve("data/dallavia_return_points.dat"));
        String out = Server.run(world, "use dallavia:dream_compass");
        // Without the data file the return falls back to 0 0 0, not to the 0.5 64 0.5 start.
        assertTrue(out.contains("[teleport] minecraft:overworld 0.0 0.0 0.0 yaw 0.0 pitch 0.0"), out);
    }
}
