package com.dallavia.world;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2397;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5819;

public class IslandGenerator {
    /**
     * Builds a disc of grass blocks at center's Y, with a column under each cell whose length
     * depends on distance from the center.
     */
    public static void generateIsland(class_3218 world, class_2338 center, int radius) {
        int baseY = center.method_10264();
        class_2338.class_2339 pos = new class_2338.class_2339();
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                double dist = Math.sqrt((double) dx * dx + (double) dz * dz);
                if (dist > radius) continue;
                // Roughen the outer ring so the shoreline is not a perfect circle
                double edgeJitter = Math.sin(dx * 0.6) * Math.cos(dz * 0.6);
                if (dist > radius - 1.5 && edgeJitter < -0.4) continue;

                int x = center.method_10263() + dx;
                int z = center.method_10260() + dz;
                pos.method_10103(x, baseY, z);
                world.method_8652(pos, class_2246.field_10219.method_9564(), 3);

                // Depth is 3, plus 0.2 per block inward from the rim, plus 0 to 3 from a fixed
                // per-column hash, clamped to 2 to 12. At radius 10 the center gets 3 + 2 + 0 = 5.
                // Overflow in the multiply is harmless because & 3 keeps only the low bits.
                int depth = 3 + (int) ((radius - dist) * 0.2) + ((dx * 928371 + dz * 12289) & 3);
                depth = Math.max(2, Math.min(depth, 12));
                for (int y = 1; y <= depth; y++) {
                    // Occasionally skip the lowest block near the rim for an uneven underside
                    boolean raggedBottom = y == depth && dist > radius * 0.5 && ((dx * 31 + dz * 17 + y) & 3) == 0;
                    if (raggedBottom) continue;
                    pos.method_10103(x, baseY - y, z);
                    // The two layers under the surface are dirt and deeper ones are stone.
                    class_2680 state = y <= 2 ? class_2246.field_10566.method_9564() : class_2246.field_10340.method_9564();
                    world.method_8652(pos, state, 3);
                }
            }
        }
    }

    public static void decorate(class_3218 world, class_2338 center, int radius, int excludeRadius) {
        class_5819 random = world.method_8409();
        class_2338.class_2339 pos = new class_2338.class_2339();
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                double dist = Math.sqrt((double) dx * dx + (double) dz * dz);
                // Only the ring from excludeRadius to three blocks inside the rim is decorated,
                // and only where the surface is a grass block, so shoreline gaps stay bare.
                if (dist > radius - 3 || dist < excludeRadius) continue;
                pos.method_10103(center.method_10263() + dx, center.method_10264(), center.method_10260() + dz);
                if (!world.method_8320(pos).method_27852(class_2246.field_10219)) continue;

                // One roll picks at most one feature: a tree below 0.015, a flower up to 0.05,
                // short grass up to 0.15, and nothing for the other 85%.
                float roll = random.method_43057();
                if (roll < 0.015f) {
                    plantTree(world, pos.method_10084().method_10062(), random);
                } else if (roll < 0.05f) {
                    world.method_8652(pos.method_10084(), pickFlower(random).method_9564(), 3);
                } else if (roll < 0.15f) {
                    world.method_8652(pos.method_10084(), class_2246.field_10479.method_9564(), 3);
                }
            }
        }
    }

    private static class_2248 pickFlower(class_5819 random) {
        class_2248[] flowers = {
            class_2246.field_10182, class_2246.field_10449, class_2246.field_10086,
            class_2246.field_10226, class_2246.field_10573, class_2246.field_9995
        };
        return flowers[random.method_43048(flowers.length)];
    }

    private static void plantTree(class_3218 world, class_2338 base, class_5819 random) {
        int height = 4 + random.method_43048(2);
        for (int y = 0; y < height; y++) {
            world.method_8652(base.method_10086(y), class_2246.field_10431.method_9564(), 3);
        }
        class_2338 top = base.method_10086(height - 1);
        for (int dx = -2; dx <= 2; dx++) {
            for (int dz = -2; dz <= 2; dz++) {
                for (int dy = -1; dy <= 2; dy++) {
                    if (Math.abs(dx) == 2 && Math.abs(dz) == 2 && dy != 0) continue;
                    // Vertical offsets count for less, so the canopy is wider than tall. dx=2,
                    // dz=1, dy=0 gives about 2.24 and is kept, while every ±2/±2 corner is at
                    // least 2.83 and is dropped.
                    double d = Math.sqrt(dx * dx + dz * dz + dy * dy * 0.6);
                    if (d > 2.5) continue;
                    class_2338 leafPos = top.method_10069(dx, dy, dz);
                    // The canopy overlaps the top trunk blocks at dy -1 and 0, and skipping
                    // oak logs keeps the trunk intact.
                    if (world.method_8320(leafPos).method_27852(class_2246.field_10431)) continue;
                    world.method_8652(leafPos,
                            class_2246.field_10503.method_9564().method_11657(class_2397.field_11200, true),
                            3);
                }
            }
        }
    }

    public static void generateBridge(class_3218 world, class_2338 from, class_2338 to) {
        // The deck stays at from's height, and to's Y is ignored.
        int y = from.method_10264();
        int dx = to.method_10263() - from.method_10263();
        int dz = to.method_10260() - from.method_10260();
        int steps = Math.max(Math.abs(dx), Math.abs(dz));
        // Matching X and Z would make t divide by zero.
        if (steps == 0) return;
        // Width runs across the longer axis, and a tie counts as X. From (0,0) to (10,4) gives 10
        // steps, and step 5 centers on (5,2) with the deck at z 1 to 3.
        boolean xDominant = Math.abs(dx) >= Math.abs(dz);
        // Rounded centers of neighbouring steps can share columns, so this set keeps only the
        // first painting of each.
        Set<Long> painted = new HashSet<>();
        class_2338.class_2339 pos = new class_2338.class_2339();
        for (int i = 0; i <= steps; i++) {
            double t = i / (double) steps;
            int cx = from.method_10263() + (int) Math.round(dx * t);
            int cz = from.method_10260() + (int) Math.round(dz * t);
            for (int w = -1; w <= 1; w++) {
                int px = xDominant ? cx : cx + w;
                int pz = xDominant ? cz + w : cz;
                paintDeck(world, pos, painted, px, y, pz, w);
            }
        }
    }

    private static void paintDeck(class_3218 world, class_2338.class_2339 pos, Set<Long> painted,
                                  int x, int y, int z, int w) {
        // Pack x and z into one long so each column is painted only once
        long key = ((long) x << 32) ^ (z & 0xFFFFFFFFL);
        if (!painted.add(key)) return;
        pos.method_10103(x, y, z);
        world.method_8652(pos, class_2246.field_10161.method_9564(), 3);
        pos.method_10103(x, y + 1, z);
        // Side rows get an oak fence at y+1 and the middle row gets air. The first w that
        // painted the column decides which.
        class_2680 rail = (w == -1 || w == 1)
                ? class_2246.field_10620.method_9564()
                : class_2246.field_10124.method_9564();
        world.method_8652(pos, rail, 3);
        pos.method_10103(x, y + 2, z);
        world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }
}
