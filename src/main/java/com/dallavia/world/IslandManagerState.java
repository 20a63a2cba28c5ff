/*
 * Tracks the islands of the Dream Archipelago and builds them in the world. The central island at
 * (0,100,0) is created the first time a spawn point is requested. Each purchase then places one
 * island on a ring around it, at steps of 40 degrees, and links it to the center with a bridge.
 * The island map, the purchase count and the next id are saved with the dimension, so a reloaded
 * world continues at the next free slot.
 */
package com.dallavia.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_18;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_3218;
import net.minecraft.class_4284;
import net.minecraft.class_7225;

public class IslandManagerState extends class_18 {
    private static final String NAME = "dallavia_islands";

    /**
     * Id 0 is reserved for the central island; purchased islands take their ids from nextId, which
     * starts at 1.
     */
    private static final int CENTRAL_ISLAND_ID = 0;
    private static final class_2338 CENTER = new class_2338(0, 100, 0);

    // Ring radius sized so neighbouring islands, 40 degrees apart on the ring,
    // have centers at least two radii plus one gap (38 blocks) apart.
    private static final double RING_DISTANCE = computeRingDistance();
    /**
     * Solves the chord formula, chord = 2·r·sin(angle/2), for the ring radius r.
     */
    private static double computeRingDistance() {
        double halfAngle = Math.toRadians(40.0 / 2.0);
        double minChord  = 2 * IslandData.RADIUS + IslandData.GAP; // 28+10 = 38
        return minChord / (2.0 * Math.sin(halfAngle)); // ≈ 55.6
    }

    private final Map<Integer, IslandData> islands = new HashMap<>();
    /**
     * purchasedCount chooses the ring slot for the next island. It is kept apart from nextId, but
     * both go up by one on each purchase.
     */
    private int purchasedCount = 0;
    private int nextId = 1;

    public static final class_18.class_8645<IslandManagerState> TYPE =
            new class_18.class_8645<>(IslandManagerState::new, IslandManagerState::fromNbt, class_4284.field_19212);

    public static IslandManagerState get(class_3218 world) {
        return world.method_17983().method_17924(TYPE, NAME);
    }

    public class_2338 getOrCreateSpawnIsland(class_3218 world) {
        IslandData central = islands.get(CENTRAL_ISLAND_ID);
        // Only the first call builds anything: the island, then the town hall, then the
        // decoration. Later calls return the stored point without touching the world.
        if (central == null) {
            central = new IslandData(CENTRAL_ISLAND_ID, CENTER);
            islands.put(CENTRAL_ISLAND_ID, central);
            IslandGenerator.generateIsland(world, central.center, IslandData.RADIUS);
            TownHallGenerator.generate(world, central.center);
            IslandGenerator.decorate(world, central.center, IslandData.RADIUS, 12);
            method_80();
        }
        // Spawn one block up and six blocks toward +Z from the island center
        return central.center.method_10069(0, 1, TownHallGenerator.ARRIVAL_OFFSET);
    }

    public boolean isSoldOut() {
        return purchasedCount >= IslandData.MAX_PURCHASABLE_ISLANDS;
    }

    public int getPurchasedCount() {
        return purchasedCount;
    }

    // Creates the next island on the ring and bridges it to the central island. One island per call.
    // Returns true if an island was created, false if sold out or the central island doesn't exist yet.
    public boolean unlockNextIsland(class_3218 world) {
        if (isSoldOut()) return false;

        IslandData central = islands.get(CENTRAL_ISLAND_ID);
        if (central == null) return false;

        // Slot k sits at k × 40°. The nine allowed slots cover 0° to 320° and never share an
        // angle.
        int slot = purchasedCount;
        double angle = Math.toRadians(slot * 40.0);
        double ux = Math.cos(angle);
        double uz = Math.sin(angle);

        // Example for slot 1 around the center at (0,100,0): the angle is 40°, cos ≈ 0.766 and sin
        // ≈ 0.643. The ring radius is ≈ 55.55, so the new center is (round(42.6), 100,
        // round(35.7)) = (43, 100, 36).
        class_2338 newCenter = new class_2338(
                central.center.method_10263() + (int) Math.round(ux * RING_DISTANCE),
                central.center.method_10264(),
                central.center.method_10260() + (int) Math.round(uz * RING_DISTANCE)
        );

        int id = nextId++;
        IslandData island = new IslandData(id, newCenter);
        islands.put(id, island);

        IslandGenerator.generateIsland(world, island.center, IslandData.RADIUS);
        IslandGenerator.decorate(world, island.center, IslandData.RADIUS, 0);

        // Bridge: from central edge facing this island, to new island edge facing central
        int edgeDist = IslandData.RADIUS - 1;
        // Both bridge ends lie 13 blocks from their island centers along the line between them,
        // just inside the radius of 14. For slot 0 the new center is (56,100,0), so the bridge
        // runs from (13,100,0) to (43,100,0).
        class_2338 fromEdge = new class_2338(
                central.center.method_10263() + (int) Math.round(ux * edgeDist),
                central.center.method_10264(),
                central.center.method_10260() + (int) Math.round(uz * edgeDist)
        );
        class_2338 toEdge = new class_2338(
                newCenter.method_10263() - (int) Math.round(ux * edgeDist),
                newCenter.method_10264(),
                newCenter.method_10260() - (int) Math.round(uz * edgeDist)
        );
        IslandGenerator.generateBridge(world, fromEdge, toEdge);

        // The count goes up only after the island and its bridge are built, so the next call takes
        // the following slot.
        purchasedCount++;
        method_80();
        return true;
    }

    @Override
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registryLookup) {
        nbt.method_10569("nextId", nextId);
        nbt.method_10569("purchasedCount", purchasedCount);
        class_2499 list = new class_2499();
        // Every island is written with its id and integer center, the central one included. Ring
        // angles are not stored because they follow from the slot count.
        for (IslandData island : islands.values()) {
            class_2487 entry = new class_2487();
            entry.method_10569("id", island.id);
            entry.method_10569("x", island.center.method_10263());
            entry.method_10569("y", island.center.method_10264());
            entry.method_10569("z", island.center.method_10260());
            list.add(entry);
        }
        nbt.method_10566("islands", list);
        return nbt;
    }

    private static IslandManagerState fromNbt(class_2487 nbt, class_7225.class_7874 registryLookup) {
        IslandManagerState state = new IslandManagerState();
        // The counters are restored together with the island list, so the next purchase continues
        // at the saved slot and id.
        state.nextId = nbt.method_10550("nextId");
        state.purchasedCount = nbt.method_10550("purchasedCount");
        class_2499 list = nbt.method_10554("islands", 10); // 10 = compound tag
        for (int i = 0; i < list.size(); i++) {
            class_2487 entry = list.method_10602(i);
            int id = entry.method_10550("id");
            class_2338 center = new class_2338(entry.method_10550("x"), entry.method_10550("y"), entry.method_10550("z"));
            state.islands.put(id, new IslandData(id, center));
        }
        return state;
    }
}
