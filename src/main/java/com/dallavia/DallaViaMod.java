/*
 * Runs once when the mod loads. It first forces the item, block, feature and loot classes to
 * register, in that order. It then adds the feature with id "fallen_island" to every Overworld
 * biome and puts the compass, deed and anchor into two creative item groups. The feature key built
 * here uses the same id that ModFeatures registers the feature under.
 */
package com.dallavia;

import com.dallavia.loot.DreamLootHandler;
import com.dallavia.registry.ModBlocks;
import com.dallavia.registry.ModFeatures;
import com.dallavia.registry.ModItems;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1799;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DallaViaMod implements ModInitializer {
    public static final String MOD_ID = "dallavia";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // ModItems and ModBlocks create their entries in static initializers, so these calls exist
        // to load those classes before the item-group listeners below read their fields.
        ModItems.register();
        ModBlocks.register();
        ModFeatures.register();
        DreamLootHandler.register();

        BiomeModifications.addFeature(
                BiomeSelectors.foundInOverworld(),
                class_2893.class_2895.field_13178,
                class_5321.method_29179(
                        class_7924.field_41245,
                        class_2960.method_60655(MOD_ID, "fallen_island")
                )
        );

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
            entries.method_45420(new class_1799(ModItems.DREAM_COMPASS));
            entries.method_45420(new class_1799(ModItems.ISLAND_DEED));
        });

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40743).register(entries -> {
            entries.method_45420(new class_1799(ModBlocks.ISLAND_ANCHOR));
        });

        LOGGER.info("[Dream Atlas] Initialized. The Dream Archipelago awaits.");
    }
}
