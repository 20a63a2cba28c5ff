/*
 * Holds one island's id and center block as final fields, plus shared layout constants.
 * IslandManagerState uses RADIUS and GAP to space the ring and MAX_PURCHASABLE_ISLANDS to cap
 * purchases.
 */
package com.dallavia.world;

import net.minecraft.class_2338;

public class IslandData {
    public static final int RADIUS = 14;
    public static final int GAP = 10;
    public static final int DIAMOND_COST = 20; // each island costs 20 diamonds
    public static final int MAX_PURCHASABLE_ISLANDS = 9; // non-central islands

    public final int id;
    public final class_2338 center;

    public IslandData(int id, class_2338 center) {
        this.id = id;
        this.center = center;
    }
}
