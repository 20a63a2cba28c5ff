/*
 * Registers the island anchor block and a block item with the same id when the class loads.
 * register() has an empty body, so calling it only forces that load at a point the mod initializer
 * chooses.
 */
package com.dallavia.registry;

import com.dallavia.DallaViaMod;
import com.dallavia.block.IslandAnchorBlock;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModBlocks {
    public static final class_2248 ISLAND_ANCHOR = registerAnchor();

    private static class_2248 registerAnchor() {
        class_2960 id = class_2960.method_60655(DallaViaMod.MOD_ID, "island_anchor");
        class_5321<class_2248> blockKey = class_5321.method_29179(class_7924.field_41254, id);
        // A hardness of -1 with a very large resistance keeps the anchor from being broken
        // normally or by explosions. The light function returns 8 for every block state.
        class_2248 block = new IslandAnchorBlock(
                class_4970.class_2251.method_9637()
                        .method_9629(-1.0f, 3_600_000.0f)
                        .method_22488()
                        .method_9631(state -> 8)
        );
        class_2378.method_39197(class_7923.field_41175, blockKey, block);

        // Register a BlockItem so the anchor can be placed
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, id);
        // The item is built from the block instance created above, so the block must exist before
        // this line runs.
        class_1792 blockItem = new class_1747(block, new class_1792.class_1793());
        class_2378.method_39197(class_7923.field_41178, itemKey, blockItem);

        return block;
    }

    public static void register() {
        // triggers static init
    }
}
