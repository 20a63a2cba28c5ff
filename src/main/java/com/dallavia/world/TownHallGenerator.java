package com.dallavia.world;

import com.dallavia.DallaViaMod;
import com.dallavia.registry.ModBlocks;
import com.dallavia.registry.ModItems;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_1299;
import net.minecraft.class_1646;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_1916;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2510;
import net.minecraft.class_2760;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3341;
import net.minecraft.class_3492;
import net.minecraft.class_3499;
import net.minecraft.class_9306;

public class TownHallGenerator {

    // Drop a structure file at: data/dallavia/structure/town_hall.nbt
    // (it'll automatically use it instead of the procedural house below)

    private static final class_2960 CUSTOM_STRUCTURE_ID =
            class_2960.method_60655(DallaViaMod.MOD_ID, "town_hall");

    // Procedural fallback house settings (only used if no custom .nbt is found).
    private static final int HALF_WIDTH = 3; // 7x7 footprint
    private static final int WALL_HEIGHT = 4;

    public static final int ARRIVAL_OFFSET = 6;

    public static class_2338 generate(class_3218 world, class_2338 islandCenter) {
        Optional<class_3499> tmpl = world.method_14183()
                .method_15094(CUSTOM_STRUCTURE_ID);

        class_2338 traderPos;
        if (tmpl.isPresent()) {
            DallaViaMod.LOGGER.info("[Dream Atlas] Found custom town_hall structure ({} blocks tall), placing it", tmpl.get().method_15160().method_10264());
            traderPos = placeCustom(world, tmpl.get(), islandCenter);
        } else {
            DallaViaMod.LOGGER.warn("[Dream Atlas] No custom town_hall structure found at data/dallavia/structure/town_hall.nbt - using the procedural fallback building");
            traderPos = generateProcedural(world, islandCenter);
        }

        spawnTrader(world, traderPos);
        return traderPos;
    }

    private static void spawnTrader(class_3218 world, class_2338 pos) {
        class_1646 villager = class_1299.field_6077.method_5883(world);
        // If entity creation fails, nothing is spawned, but generate still returns the trader
        // position.
        if (villager == null) return;

        villager.method_5725(pos, 0.0F, 0.0F);
        villager.method_5977(true);
        villager.method_5684(true);
        villager.method_5971();
        villager.method_16917(buildTradeOffers());
        world.method_8649(villager);
    }

    private static class_1916 buildTradeOffers() {
        class_1916 offers = new class_1916();
        // Island Deed, limited stock.
        offers.add(new class_1914(
                new class_9306(class_1802.field_8477, IslandData.DIAMOND_COST),
                new class_1799(ModItems.ISLAND_DEED),
                IslandData.MAX_PURCHASABLE_ISLANDS,
                1,
                0.05F));

        // Vanilla goods for a few emeralds each, with nearly unlimited stock.
        offers.add(new class_1914(
                new class_9306(class_1802.field_8687, 3),
                new class_1799(class_1802.field_8433),
                99, 1, 0.05F));
        // These offers differ only in the item sold. Each costs 3 of the same input item, except
        // the last, which costs 8.
        offers.add(new class_1914(
                new class_9306(class_1802.field_8687, 3),
                new class_1799(class_1802.field_8493),
                99, 1, 0.05F));
        offers.add(new class_1914(
                new class_9306(class_1802.field_8687, 3),
                new class_1799(class_1802.field_8607),
                99, 1, 0.05F));
        offers.add(new class_1914(
                new class_9306(class_1802.field_8687, 3),
                new class_1799(class_1802.field_8835),
                99, 1, 0.05F));
        offers.add(new class_1914(
                new class_9306(class_1802.field_8687, 8),
                new class_1799(class_1802.field_8086),
                99, 1, 0.05F));
        return offers;
    }

    // Places the custom .nbt house. The first Island Anchor block found in it is cleared to air,
    // and its world position is returned - this is where the villager spawns.
    // If no marker exists in the structure, falls back to the placement origin.
    private static class_2338 placeCustom(class_3218 world, class_3499 template, class_2338 islandCenter) {
        class_3492 data = new class_3492();
        // The box is measured at the zero origin first to get the template's own extents before
        // choosing where to place it.
        class_3341 rawBox = template.method_16187(data, class_2338.field_10980);

        // Center horizontally on the island marker.
        int templateCenterX = Math.round((rawBox.method_35415() + rawBox.method_35418()) / 2.0f);
        int templateCenterZ = Math.round((rawBox.method_35417() + rawBox.method_35420()) / 2.0f);
        int placeX = islandCenter.method_10263() - templateCenterX;
        int placeZ = islandCenter.method_10260() - templateCenterZ;

        // Put the bottom of the template's bounding box 1 block above the island-generator marker,
        // no matter how the structure's floor is designed.
        int placeY = islandCenter.method_10264() - rawBox.method_35416() + 1;

        class_2338 placePos = new class_2338(placeX, placeY, placeZ);
        template.method_15172(world, placePos, placePos, data, world.method_8409(), 3);

        // Carve a proper floor under wherever the house's walls actually start, instead of
        // assuming the template's own floor matches anything.
        class_3341 placedBox = template.method_16187(data, placePos);
        // Only the lowest three layers (placeY to placeY + 2) are scanned, and the box top caps
        // this for templates shorter than that. Columns that are empty this low, such as roof
        // overhangs, don't widen the floor.
        int wallScanTop = Math.min(placedBox.method_35419(), placeY + 2); // only scan the lowest layers

        // These start as opposite extremes, so if no non-air block is found, min stays above max
        // and the floor step below is skipped.
        int footMinX = Integer.MAX_VALUE, footMaxX = Integer.MIN_VALUE;
        int footMinZ = Integer.MAX_VALUE, footMaxZ = Integer.MIN_VALUE;
        class_2338.class_2339 mutable = new class_2338.class_2339();
        for (int bx = placedBox.method_35415(); bx <= placedBox.method_35418(); bx++) {
            for (int bz = placedBox.method_35417(); bz <= placedBox.method_35420(); bz++) {
                for (int by = placeY; by <= wallScanTop; by++) {
                    mutable.method_10103(bx, by, bz);
                    if (!world.method_8320(mutable).method_26215()) {
                        footMinX = Math.min(footMinX, bx);
                        footMaxX = Math.max(footMaxX, bx);
                        footMinZ = Math.min(footMinZ, bz);
                        footMaxZ = Math.max(footMaxZ, bz);
                        // One solid block is enough to mark the column as occupied, so the rest of
                        // its height isn't scanned.
                        break;
                    }
                }
            }
        }

        if (footMinX <= footMaxX) {
            for (int bx = footMinX; bx <= footMaxX; bx++) {
                for (int bz = footMinZ; bz <= footMaxZ; bz++) {
                    // The floor fills the whole rectangle around every occupied column, gaps
                    // included, on the islandCenter layer just under the structure.
                    mutable.method_10103(bx, islandCenter.method_10264(), bz);
                    world.method_8652(mutable, class_2246.field_9975.method_9564(), 3);
                }
            }
        }

        // Every marker is listed, but only the first one is used and cleared.
        List<class_3499.class_3501> markers = template.method_16445(placePos, data, ModBlocks.ISLAND_ANCHOR);
        if (!markers.isEmpty()) {
            class_2338 markerPos = markers.get(0).comp_1341();
            // The marker position is already transformed into world space by the placement.
            world.method_8652(markerPos, class_2246.field_10124.method_9564(), 3);
            return markerPos;
        }

        DallaViaMod.LOGGER.warn("[Dream Atlas] town_hall structure has no Island Broker marker block in it - falling back to the pedestal spot");
        // The placement origin is the template's corner, not its center, so the trader stands at
        // the edge of the house.
        return placePos;
    }

    private static class_2338 generateProcedural(class_3218 world, class_2338 islandCenter) {
        // The floor is laid at the center's Y, so the walls start one block above it.
        int floorY = islandCenter.method_10264() + 1;

        class_2338.class_2339 mutable = new class_2338.class_2339();

        // Floor
        for (int dx = -HALF_WIDTH; dx <= HALF_WIDTH; dx++) {
            for (int dz = -HALF_WIDTH; dz <= HALF_WIDTH; dz++) {
                mutable.method_10103(islandCenter.method_10263() + dx, islandCenter.method_10264(), islandCenter.method_10260() + dz);
                world.method_8652(mutable, class_2246.field_9975.method_9564(), 3);
            }
        }

        // Walls (hollow - perimeter only)
        for (int h = 0; h < WALL_HEIGHT; h++) {
            for (int dx = -HALF_WIDTH; dx <= HALF_WIDTH; dx++) {
                for (int dz = -HALF_WIDTH; dz <= HALF_WIDTH; dz++) {
                    boolean perimeter = Math.abs(dx) == HALF_WIDTH || Math.abs(dz) == HALF_WIDTH;
                    if (!perimeter) continue;

                    boolean corner = Math.abs(dx) == HALF_WIDTH && Math.abs(dz) == HALF_WIDTH;
                    // The door skips heights 0 to 2 in the middle of the +z wall, and the wall
                    // block at height 3 closes the top.
                    boolean door = dz == HALF_WIDTH && dx == 0 && h < 3;
                    if (door) continue;

                    // Windows at eye level - only on plain wall panels (not corners, not the door wall)
                    boolean window = h == 2 && !corner
                            && ((dz == -HALF_WIDTH && dx == 0) || (dx == HALF_WIDTH && dz == 0) || (dx == -HALF_WIDTH && dz == 0));
                    mutable.method_10103(islandCenter.method_10263() + dx, floorY + h, islandCenter.method_10260() + dz);

                    if (corner) {
                        world.method_8652(mutable, class_2246.field_10037.method_9564(), 3);
                    } else if (window) {
                        world.method_8652(mutable, class_2246.field_10285.method_9564(), 3);
                    } else {
                        world.method_8652(mutable, class_2246.field_9975.method_9564(), 3);
                    }
                }
            }
        }

        // Pyramid roof: stair rings shrink from a one-block overhang down to a single peak block
        int roofBaseY = floorY + WALL_HEIGHT;
        int roofHalf = HALF_WIDTH + 1;
        int layer = 0;
        // With HALF_WIDTH 3, rings go from r = 4 to r = 1, one block higher each, so the r = 4
        // ring overhangs the walls by one block.
        for (int r = roofHalf; r >= 1; r--, layer++) {
            int y = roofBaseY + layer;
            for (int dx = -r; dx <= r; dx++) {
                for (int dz = -r; dz <= r; dz++) {
                    boolean perimeter = Math.abs(dx) == r || Math.abs(dz) == r;
                    if (!perimeter) continue;
                    // On ring corners |dx| equals |dz|, so those stairs take the x-axis facing.
                    class_2350 facing = Math.abs(dx) >= Math.abs(dz)
                            ? (dx > 0 ? class_2350.field_11034 : class_2350.field_11039)
                            : (dz > 0 ? class_2350.field_11035 : class_2350.field_11043);
                    mutable.method_10103(islandCenter.method_10263() + dx, y, islandCenter.method_10260() + dz);
                    world.method_8652(mutable, class_2246.field_10569.method_9564()
                            .method_11657(class_2510.field_11571, facing)
                            .method_11657(class_2510.field_11572, class_2760.field_12617), 3);
                }
            }
        }
        // After the loop, layer is 4, so the peak sits at roofBaseY + 4, which is center Y + 9.
        mutable.method_10103(islandCenter.method_10263(), roofBaseY + layer, islandCenter.method_10260());
        world.method_8652(mutable, class_2246.field_10071.method_9564(), 3);

        // Pedestal in the middle of the floor; the spot above it is returned as the trader position
        class_2338 pedestal = new class_2338(islandCenter.method_10263(), floorY, islandCenter.method_10260());
        world.method_8652(pedestal, class_2246.field_10071.method_9564(), 3);

        // The trader stands on the pedestal, which is on floor level at the house center.
        return pedestal.method_10084();
    }
}
