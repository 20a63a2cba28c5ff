/*
 * Adds one extra pool to the vanilla simple dungeon chest table: a single roll that gives a dream
 * compass with a 2% chance. Tables that are not built in are left as they are.
 */
package com.dallavia.loot;

import com.dallavia.registry.ModItems;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.class_219;
import net.minecraft.class_2960;
import net.minecraft.class_44;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_55;
import net.minecraft.class_77;
import net.minecraft.class_7924;

public class DreamLootHandler {
    private static final class_5321<class_52> SIMPLE_DUNGEON = class_5321.method_29179(
            class_7924.field_50079,
            class_2960.method_60656("chests/simple_dungeon")
    );
    /**
     * This is the chance per chest, so about one dungeon chest in fifty holds a compass.
     */
    private static final float DROP_CHANCE = 0.02f;

    public static void register() {
        LootTableEvents.MODIFY.register((key, tableBuilder, source, registries) -> {
            if (!source.isBuiltin()) return;
            if (!key.equals(SIMPLE_DUNGEON)) return;

            class_55.class_56 poolBuilder = class_55.method_347()
                    .method_352(class_44.method_32448(1.0f))
                    .method_351(class_77.method_411(ModItems.DREAM_COMPASS))
                    .method_356(class_219.method_932(DROP_CHANCE));

            tableBuilder.method_336(poolBuilder);
        });
    }
}
