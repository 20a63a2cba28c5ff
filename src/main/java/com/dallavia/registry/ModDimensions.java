package com.dallavia.registry;

import com.dallavia.DallaViaMod;

import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

/**
 * Holds the id and world key of the Dream Archipelago dimension. The deed item and the teleporter
 * compare worlds against this key or look them up with it.
 */
public class ModDimensions {
    public static final class_2960 DREAM_ARCHIPELAGO_ID = class_2960.method_60655(DallaViaMod.MOD_ID, "dream_archipelago");
    public static final class_5321<class_1937> DREAM_ARCHIPELAGO_KEY =
            class_5321.method_29179(class_7924.field_41223, DREAM_ARCHIPELAGO_ID);
}
