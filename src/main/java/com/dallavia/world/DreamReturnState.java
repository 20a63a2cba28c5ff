/*
 * Keeps, for each player UUID, the dimension, position and facing they had when they last entered
 * the dream, and saves that map with the world. get always reads the state from the overworld's
 * storage, so one instance is shared across the server whichever world the player is in. Entries
 * are overwritten on each save and never removed. A return with no new save therefore reuses the
 * last point recorded.
 */
package com.dallavia.world;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_18;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4284;
import net.minecraft.class_5321;
import net.minecraft.class_7225;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

public class DreamReturnState extends class_18 {
    private static final String NAME = "dallavia_return_points";

    public record ReturnPoint(class_5321<class_1937> dimension, class_243 pos, float yaw, float pitch) {}

    /**
     * Holds one entry per player UUID; the latest save replaces the earlier one.
     */
    private final Map<UUID, ReturnPoint> points = new HashMap<>();

    public static final class_18.class_8645<DreamReturnState> TYPE =
            new class_18.class_8645<>(DreamReturnState::new, DreamReturnState::fromNbt, class_4284.field_19212);

    public static DreamReturnState get(MinecraftServer server) {
        class_3218 overworld = server.method_30002();
        return overworld.method_17983().method_17924(TYPE, NAME);
    }

    public void saveReturnPoint(class_3222 player) {
        points.put(player.method_5667(), new ReturnPoint(
                player.method_37908().method_27983(),
                player.method_19538(),
                player.method_36454(),
                player.method_36455()
        ));
        method_80();
    }

    public ReturnPoint getReturnPoint(class_3222 player) {
        ReturnPoint point = points.get(player.method_5667());
        if (point != null) return point;
        // A player with no saved point gets a fixed default: world key class_1937.field_25179,
        // position class_243.field_1353, and yaw and pitch of 0. The method never returns null, so
        // returnFromDream does not check for it.
        return new ReturnPoint(class_1937.field_25179, class_243.field_1353, 0.0f, 0.0f);
    }

    @Override
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registryLookup) {
        class_2499 list = new class_2499();
        // Each entry becomes one compound holding the UUID, the dimension id as a string, and the
        // coordinates and angles under x, y, z, yaw and pitch. fromNbt reads back exactly these
        // keys.
        for (Map.Entry<UUID, ReturnPoint> entry : points.entrySet()) {
            ReturnPoint p = entry.getValue();
            class_2487 entryNbt = new class_2487();
            entryNbt.method_25927("uuid", entry.getKey());
            entryNbt.method_10582("dimension", p.dimension().method_29177().toString());
            entryNbt.method_10549("x", p.pos().field_1352);
            entryNbt.method_10549("y", p.pos().field_1351);
            entryNbt.method_10549("z", p.pos().field_1350);
            entryNbt.method_10548("yaw", p.yaw());
            entryNbt.method_10548("pitch", p.pitch());
            list.add(entryNbt);
        }
        nbt.method_10566("points", list);
        return nbt;
    }

    private static DreamReturnState fromNbt(class_2487 nbt, class_7225.class_7874 registryLookup) {
        DreamReturnState state = new DreamReturnState();
        // Only compound elements of the "points" list are read. A save without the list gives an
        // empty map.
        class_2499 list = nbt.method_10554("points", 10); // 10 = compound tag
        for (int i = 0; i < list.size(); i++) {
            class_2487 entryNbt = list.method_10602(i);
            UUID uuid = entryNbt.method_25926("uuid");
            // The dimension is rebuilt from its saved id, so it can name a dimension that is no
            // longer loaded. returnFromDream handles that case by falling back to the main world.
            class_5321<class_1937> dim = class_5321.method_29179(class_7924.field_41223,
                    class_2960.method_60654(entryNbt.method_10558("dimension")));
            class_243 pos = new class_243(
                    entryNbt.method_10574("x"),
                    entryNbt.method_10574("y"),
                    entryNbt.method_10574("z")
            );
            state.points.put(uuid, new ReturnPoint(dim, pos,
                    entryNbt.method_10583("yaw"), entryNbt.method_10583("pitch")));
        }
        return state;
    }
}
