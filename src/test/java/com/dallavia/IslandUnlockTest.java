/*
 * Checks island unlocks in the Dream Archipelago, both by island deed and by clicking an Island
 * Anchor, through the server's log and inventory dumps. Each unlock is traced by grass probes on a
 * ring about 56 blocks from the origin. The anchor costs 20 diamonds in survival and nothing in
 * creative. A refusal outside the archipelago, short of diamonds or past the last island leaves
 * the inventory unchanged.
 */
package com.dallavia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class IslandUnlockTest {
    private static final String UNLOCKED = "[action bar] A new island rises in the Dream Archipelago!";
    private static final String LIMIT = "[action bar] Every island of the Dream Archipelago has been unlocked.";

    @TempDir
    Path world;

    @Test
    void deedUnlocksTheNextRingIslandWithABridge() throws Exception {
        // Bridge probes: x 20 to 40 is 21 blocks, with planks at y 100 on z 0 and fences at y 101
        // on z 1. The second deed's island is probed at 43 100 36.
        String out = Server.run(world, "give dallavia:dream_compass", "use dallavia:dream_compass",
                "give dallavia:island_deed 3", "use dallavia:island_deed", "inv",
                "blocks 56 100 0 56 100 0", "blocks 20 100 0 40 101 0", "blocks 20 101 1 40 101 1",
                "use dallavia:island_deed", "blocks 43 100 36 43 100 36");
        assertTrue(out.contains(UNLOCKED + "\n[use] consume\nslot 0: 2 dallavia:island_deed\n"), out);
        assertTrue(out.contains("\n21 minecraft:oak_planks\n21 minecraft:oak_fence\n"), out);
        assertEquals(2, Server.count(out, "\n1 minecraft:grass_block\n"), out);
    }

    @Test
    void anchorUnlocksForTwentyDiamondsOrFreeInCreative() throws Exception {
        String out = Server.run(world, "give dallavia:dream_compass", "use dallavia:dream_compass",
                "give dallavia:island_deed", "use dallavia:island_deed", "setblock 0 101 3 dallavia:island_anchor",
                "give minecraft:diamond 12", "give minecraft:diamond 15", "click 0 101 3", "inv",
                "gamemode creative", "click 0 101 3", "inv", "blocks 43 100 36 43 100 36", "blocks 10 100 55 10 100 55");
        // 12 plus 15 diamonds make 27, and the survival click takes 20, leaving 7.
        assertTrue(out.contains("[sound] minecraft:block.amethyst_block.chime at 0 101 3\n" + UNLOCKED + "\n[click] consume\n"
                + "slot 1: 1 dallavia:dream_compass\nslot 2: 7 minecraft:diamond\nGame mode: creative\n"), out);
        // The free creative click unlocks the third island at 10 100 55 while the diamonds stay at
        // 7. Saved and the world path form the last printed line.
        assertTrue(out.endsWith("slot 2: 7 minecraft:diamond\n1 minecraft:grass_block\n1 minecraft:grass_block\nSaved " + world + "\n"), out);
    }

    @Test
    void refusalsTakeNothing() throws Exception {
        // String.join packs nine click lines into one argument, and Server.run joins all arguments
        // with newlines, so creative mode clicks the anchor nine times.
        String out = Server.run(world, "give dallavia:island_deed", "use dallavia:island_deed", "inv",
                "give dallavia:dream_compass", "use dallavia:dream_compass", "setblock 0 101 3 dallavia:island_anchor",
                "give minecraft:diamond 19", "click 0 101 3", "inv", "gamemode creative",
                String.join("\n", Collections.nCopies(9, "click 0 101 3")),
                "gamemode survival", "give minecraft:diamond", "click 0 101 3", "use dallavia:island_deed", "inv",
                "wait 40", "use dallavia:dream_compass", "setblock 0 64 0 dallavia:island_anchor", "click 0 64 0", "inv");
        assertTrue(out.contains("[action bar] This only works in the Dream Archipelago.\n[use] fail\nslot 0: 1 dallavia:island_deed\n"), out);
        assertTrue(out.contains("[action bar] You need 20 diamonds to unlock a new island.\n[click] consume\n"
                + "slot 0: 1 dallavia:dream_compass\nslot 1: 1 dallavia:island_deed\nslot 2: 19 minecraft:diamond\n"), out);
        assertEquals(9, Server.count(out, UNLOCKED), out);
        // The survival click now holds 19 + 1 = 20 diamonds across two slots, yet the limit
        // message stops it and both stacks remain.
        assertTrue(out.contains(LIMIT + "\n[click] consume\n" + LIMIT + "\n[use] fail\nslot 0: 1 dallavia:island_deed\n"
                + "slot 1: 1 dallavia:dream_compass\nslot 2: 19 minecraft:diamond\nslot 3: 1 minecraft:diamond\n"), out);
        // no central island in the overworld: the anchor unlocks nothing and keeps the diamonds
        assertTrue(out.endsWith("[click] consume\nslot 0: 1 dallavia:dream_compass\nslot 1: 1 dallavia:island_deed\n"
                + "slot 2: 19 minecraft:diamond\nslot 3: 1 minecraft:diamond\nSaved " + world + "\n"), out);
    }
}
