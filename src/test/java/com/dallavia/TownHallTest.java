/*
 * Writes a town hall structure file into a data pack of the world folder and checks that a trip
 * into the Dream Archipelago builds it in place of the procedural house. The trader stands on the
 * Island Anchor marker, or at the structure's corner when there is no marker. writeTownHall runs
 * before Server.run so the file is already in the folder for that run.
 */
package com.dallavia;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import net.minecraft.NbtValue;
import net.minecraft.class_2487;
import net.minecraft.class_2499;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TownHallTest {
    @TempDir
    Path world;

    /** A 5x4x5 house of oak planks, floor and walls, with an Island Anchor inside at 1 1 3 when marked. */
    private void writeTownHall(boolean marked) {
        class_2487 nbt = new class_2487();
        nbt.method_10566("size", ints(5, 4, 5));
        class_2499 palette = new class_2499();
        for (String name : new String[] {"minecraft:oak_planks", "dallavia:island_anchor"}) {
            class_2487 state = new class_2487();
            state.method_10582("Name", name);
            palette.add(state);
        }
        nbt.method_10566("palette", palette);
        class_2499 blocks = new class_2499();
        for (int x = 0; x < 5; x++) {
            for (int y = 0; y < 4; y++) {
                for (int z = 0; z < 5; z++) {
                    // Floor plus the four side walls with no roof gives 25 + 3 × 16 = 73 blocks.
                    boolean wall = y == 0 || x == 0 || x == 4 || z == 0 || z == 4;
                    boolean marker = marked && x == 1 && y == 1 && z == 3;
                    if (!wall && !marker) continue;
                    class_2487 block = new class_2487();
                    block.method_10566("pos", ints(x, y, z));
                    // The state number indexes the palette written above: 0 is oak planks and 1 is
                    // the anchor.
                    block.method_10569("state", marker ? 1 : 0);
                    blocks.add(block);
                }
            }
        }
        nbt.method_10566("blocks", blocks);
        nbt.write(world.resolve("datapacks/houses/data/dallavia/structure/town_hall.nbt"));
    }

    private static class_2499 ints(int... values) {
        class_2499 list = new class_2499();
        for (int value : values) list.add(new NbtValue(value));
        return list;
    }

    @Test
    void customStructureReplacesTheProceduralHouse() throws Exception {
        writeTownHall(true);
        String out = Server.run(world, "give dallavia:dream_compass", "use dallavia:dream_compass",
                "blocks -2 101 -2 2 104 2", "blocks -3 100 -3 3 100 3", "entities");
        // The 7 × 7 layer at y 100 splits into 24 grass and 25 spruce planks. The marker at
        // structure (1,1,3) plus origin (-2,101,-2) gives block (-1,102,1), centred to -0.5 102.0
        // 1.5.
        assertTrue(out.contains("\n73 minecraft:oak_planks\n24 minecraft:grass_block\n25 minecraft:spruce_planks\n"
                + "minecraft:villager at -0.5 102.0 1.5 "), out);
    }

    @Test
    void structureWithoutMarkerPutsTheTraderAtItsCorner() throws Exception {
        writeTownHall(false);
        String out = Server.run(world, "give dallavia:dream_compass", "use dallavia:dream_compass", "entities");
        // The corner block (-2,101,-2), centred on x and z, gives -1.5 101.0 -1.5.
        assertTrue(out.contains("minecraft:villager at -1.5 101.0 -1.5 "), out);
    }
}
