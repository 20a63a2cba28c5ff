/*
 * Using a deed adds one island in the Dream Archipelago, and only on the server while the player
 * is inside that dimension. The purchase itself is handed to IslandManagerState, which decides
 * whether another island can still be made. The stack loses a deed only when that call reports
 * success.
 */
package com.dallavia.item;

import com.dallavia.registry.ModDimensions;
import com.dallavia.world.IslandManagerState;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3218;

public class IslandDeedItem extends class_1792 {
    public IslandDeedItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // The client side returns at once, so only the server ever reaches the island state.
        if (world.field_9236) {
            return class_1271.method_29237(stack, true);
        }

        // A wrong dimension and a world that is not a server world are rejected together, because
        // IslandManagerState needs the server world.
        if (!world.method_27983().equals(ModDimensions.DREAM_ARCHIPELAGO_KEY)
                || !(world instanceof class_3218 serverWorld)) {
            user.method_7353(class_2561.method_43471("dallavia.island.wrong_dimension"), true);
            return class_1271.method_22431(stack);
        }

        IslandManagerState manager = IslandManagerState.get(serverWorld);
        if (manager.isSoldOut()) {
            user.method_7353(class_2561.method_43471("dallavia.island.limit_reached"), true);
            return class_1271.method_22431(stack);
        }

        // This can still return false when the central island has not been created yet; the deed
        // is then kept and no message is shown.
        if (manager.unlockNextIsland(serverWorld)) {
            stack.method_7934(1);
            user.method_7353(class_2561.method_43471("dallavia.island.unlocked"), true);
        }
        return class_1271.method_29237(stack, false);
    }
}
