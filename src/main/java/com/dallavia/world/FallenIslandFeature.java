package com.dallavia.world;

import com.dallavia.DallaViaMod;
import com.mojang.serialization.Codec;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2621;
import net.minecraft.class_2960;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_52;
import net.minecraft.class_5281;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_5821;
import net.minecraft.class_7924;

/**
 * Builds a small tilted disc island with a scorched rim, a dirt and stone underside, and a loot
 * chest above the origin.
 */
public class FallenIslandFeature extends class_3031<class_3111> {
    /**
     * Loot table data must exist under this id in the mod namespace.
     */
    private static final class_5321<class_52> LOOT_TABLE = class_5321.method_29179(
            class_7924.field_50079,
            class_2960.method_60655(DallaViaMod.MOD_ID, "chests/fallen_island")
    );

    public FallenIslandFeature(Codec<class_3111> codec) {
        super(codec);
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_5281 world = context.method_33652();
        class_2338 origin = context.method_33655();
        class_5819 random = context.method_33654();

        int radius = 4 + random.method_43048(3);

        // Tilt the island surface so it looks like it crash-landed at an angle
        double tiltAngle = random.method_43058() * Math.PI * 2;
        double tiltCos = Math.cos(tiltAngle);
        double tiltSin = Math.sin(tiltAngle);
        double tiltSlope = 0.35 + random.method_43058() * 0.3;

        class_2338.class_2339 pos = new class_2338.class_2339();

        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                double dist = Math.sqrt((double) dx * dx + (double) dz * dz);
                // The footprint is every column whose distance from the origin is at most radius.
                if (dist > radius) continue;

                // Irregular edge - some corners stick out, so it's not a perfect circle
                double edgeJitter = Math.sin(dx * 0.7) * Math.cos(dz * 0.7);
                // Only the outer band is trimmed, so the interior never gets holes. The jitter
                // depends only on dx and dz, so the trimmed shape is fixed for a given radius. For
                // example, with radius 4, dx=-4, dz=0 gives sin(-2.8)≈-0.33, so that column is
                // dropped.
                if (dist > radius - 1.2 && edgeJitter < -0.3) continue;

                // Calculate Y along the tilted plane
                double alongTilt = dx * tiltCos + dz * tiltSin;
                // At dx=dz=0 alongTilt is 0, so the centre surface sits exactly at the origin's Y.
                // For example, alongTilt 4 with slope 0.5 raises that column by 2.
                int surfaceY = origin.method_10264() + (int) Math.round(alongTilt * tiltSlope);

                int x = origin.method_10263() + dx;
                int z = origin.method_10260() + dz;

                // A few random spots near the edge get scorched to show crash damage
                boolean scorched = dist > radius - 1.8 && random.method_43057() < 0.3f;

                // Grass on top, coarse dirt where scorched
                pos.method_10103(x, surfaceY, z);
                world.method_8652(pos,
                        scorched ? class_2246.field_10253.method_9564() : class_2246.field_10219.method_9564(),
                        3);

                // Reduced underside: depth based on how far from center
                // Center is bulkier, edges are thinner
                int depth = 3 + (int) ((radius - dist) * 0.3);
                // For example, the centre of a radius 6 island gives 3 + (int)1.8 = 4, and the rim
                // gives 3.
                depth = Math.max(2, Math.min(depth, 6));

                for (int y = 1; y <= depth; y++) {
                    // Each column hangs from its own tilted surfaceY, so the underside follows the
                    // tilt.
                    pos.method_10103(x, surfaceY - y, z);
                    // Top 2 layers are dirt, rest is stone
                    world.method_8652(pos,
                            y <= 2 ? class_2246.field_10566.method_9564() : class_2246.field_10340.method_9564(),
                            3);
                }
            }
        }

        // Small chest on top of the island as a reward
        class_2338 chestPos = origin.method_10084();
        // The chest is placed relative to the origin, so it always sits above the centre column.
        world.method_8652(chestPos, class_2246.field_10034.method_9564(), 3);
        class_2586 chestBlock = world.method_8321(chestPos);
        // The loot table and seed are set only when the block entity there is the expected chest
        // type.
        if (chestBlock instanceof class_2621 chest) {
            chest.method_11285(LOOT_TABLE);
            chest.method_54866(random.method_43055());
        }

        // Always reports success, even when columns were trimmed.
        return true;
    }
}
