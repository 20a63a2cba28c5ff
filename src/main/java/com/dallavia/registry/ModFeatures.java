package com.dallavia.registry;

import com.dallavia.DallaViaMod;
import com.dallavia.world.FallenIslandFeature;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3111;
import net.minecraft.class_7923;

/**
 * The feature is registered under "fallen_island". DallaViaMod's biome modification refers to
 * the same id and must stay in step with it.
 */
public class ModFeatures {
    public static final FallenIslandFeature FALLEN_ISLAND = class_2378.method_10230(
            class_7923.field_41144,
            class_2960.method_60655(DallaViaMod.MOD_ID, "fallen_island"),
            new FallenIslandFeature(class_3111.field_24893)
    );

    public static void register() {
        // triggers static init
    }
}
