/*
 * Moves a server player into the Dream Archipelago and back again. Going in records the player's
 * current dimension, position and facing in DreamReturnState, then sends them to the central
 * island, which is built on first use. Coming back reads that record and restores the player.
 * Calling returnFromDream with no earlier sendToDream uses the default point from getReturnPoint.
 */
package com.dallavia.teleport;

import com.dallavia.registry.ModDimensions;
import com.dallavia.world.DreamReturnState;
import com.dallavia.world.IslandManagerState;

import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5454;
import net.minecraft.server.MinecraftServer;

public class DreamTeleporter {

    public static void sendToDream(class_3222 player) {
        MinecraftServer server = player.method_5682();
        if (server == null) return;

        class_3218 dreamWorld = server.method_3847(ModDimensions.DREAM_ARCHIPELAGO_KEY);
        // If the dimension is not loaded, the method stops before saving, so any earlier return
        // point stays as it was.
        if (dreamWorld == null) {
            return;
        }

        // Save return point before teleporting
        DreamReturnState.get(server).saveReturnPoint(player);

        class_2338 spawn = IslandManagerState.get(dreamWorld).getOrCreateSpawnIsland(dreamWorld);
        // Adding 0.5 on X and Z puts the player in the middle of the block; for example, spawn
        // (0,101,6) becomes (0.5, 101.0, 6.5).
        class_243 target = new class_243(spawn.method_10263() + 0.5, spawn.method_10264(), spawn.method_10260() + 0.5);
        class_5454 teleportTarget = new class_5454(
                dreamWorld, target, class_243.field_1353,
                player.method_36454(), player.method_36455(),
                class_5454.field_52245
        );
        player.method_5731(teleportTarget);
    }

    public static void returnFromDream(class_3222 player) {
        MinecraftServer server = player.method_5682();
        if (server == null) return;

        DreamReturnState.ReturnPoint point =
                DreamReturnState.get(server).getReturnPoint(player);

        class_3218 targetWorld = server.method_3847(point.dimension());
        // If the saved dimension no longer exists, the player goes to the server's main world but
        // keeps the saved coordinates.
        if (targetWorld == null) {
            targetWorld = server.method_30002();
        }

        class_5454 teleportTarget = new class_5454(
                targetWorld, point.pos(), class_243.field_1353,
                point.yaw(), point.pitch(),
                class_5454.field_52245
        );
        player.method_5731(teleportTarget);
    }
}
