/*
 * Builds and registers the dream compass and the island deed when the class loads. The static
 * fields are set in declaration order, and register() only triggers that load.
 */
package com.dallavia.registry;

import com.dallavia.DallaViaMod;
import com.dallavia.item.DreamCompassItem;
import com.dallavia.item.IslandDeedItem;

import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModItems {
    public static final class_1792 DREAM_COMPASS = registerCompass();
    public static final class_1792 ISLAND_DEED = registerDeed();

    private static class_1792 registerCompass() {
        class_2960 id = class_2960.method_60655(DallaViaMod.MOD_ID, "dream_compass");
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, id);
        // Only the compass customises its settings; the deed is built with default settings.
        class_1792 item = new DreamCompassItem(
                new class_1792.class_1793()
                        .method_7889(1)
                        .method_7894(class_1814.field_8903)
        );
        // The field holds whatever the registry call returns, so DREAM_COMPASS refers to the
        // object as registered.
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }

    private static class_1792 registerDeed() {
        class_2960 id = class_2960.method_60655(DallaViaMod.MOD_ID, "island_deed");
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, id);
        class_1792 item = new IslandDeedItem(new class_1792.class_1793());
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }

    public static void register() {
        // triggers static init
    }
}
