/*
 * Handles a right-click on the anchor block: on the server it asks the world's island manager to
 * unlock the next island and charges diamonds from the player's inventory unless the player is in
 * creative mode. The checks run in a fixed order: sold out, then enough diamonds, then the unlock
 * attempt. Payment, sound and message follow only a successful unlock. hasDiamonds only counts,
 * and removeDiamonds then takes that same amount slot by slot, so both must match the same item.
 */
package com.dallavia.block;

import com.dallavia.world.IslandData;
import com.dallavia.world.IslandManagerState;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

public class IslandAnchorBlock extends class_2248 {
    public IslandAnchorBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos,
                                      class_1657 player, class_3965 hit) {
        // World changes happen only on the server side, in a server world. Otherwise SUCCESS is
        // returned and nothing is read or charged.
        if (!world.field_9236 && world instanceof class_3218 serverWorld) {
            IslandManagerState manager = IslandManagerState.get(serverWorld);
            // Checked before the diamond count, so a player who cannot unlock anything is never
            // asked to pay.
            if (manager.isSoldOut()) {
                player.method_7353(class_2561.method_43471("dallavia.island.limit_reached"), true);
                return class_1269.field_21466;
            }
            // Players in creative mode unlock without paying.
            if (!player.method_31549().field_7477) {
                if (!hasDiamonds(player, IslandData.DIAMOND_COST)) {
                    player.method_7353(class_2561.method_43469("dallavia.island.need_diamonds", IslandData.DIAMOND_COST), true);
                    return class_1269.field_21466;
                }
            }
            // When the manager unlocks nothing, the player keeps the diamonds and gets no sound or
            // message, but the same result is returned.
            if (manager.unlockNextIsland(serverWorld)) {
                // Paid only once an island is unlocked, after hasDiamonds has counted at least
                // DIAMOND_COST, so the removal always finds the full amount.
                if (!player.method_31549().field_7477) removeDiamonds(player, IslandData.DIAMOND_COST);
                world.method_8396(null, pos, class_3417.field_26980,
                        class_3419.field_15245, 1.0F, 1.0F);
                player.method_7353(class_2561.method_43471("dallavia.island.unlocked"), true);
            }
            return class_1269.field_21466;
        }
        return class_1269.field_5812;
    }

    /**
     * Sums diamond stacks in slot order and returns as soon as the total reaches amount. For
     * example, stacks of 3 and 5 with amount 8 return true at the second stack.
     */
    private boolean hasDiamonds(class_1657 player, int amount) {
        int count = 0;
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (stack.method_31574(class_1802.field_8477)) {
                count += stack.method_7947();
                if (count >= amount) return true;
            }
        }
        return false;
    }

    /**
     * Shrinks each diamond stack by min(remaining, its count), starting from the lowest slot. With
     * stacks of 3 and 5 and amount 4, it takes 3 and then 1, leaving 4 in the second stack.
     */
    private void removeDiamonds(class_1657 player, int amount) {
        int remaining = amount;
        for (int i = 0; i < player.method_31548().method_5439() && remaining > 0; i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (stack.method_31574(class_1802.field_8477)) {
                int take = Math.min(remaining, stack.method_7947());
                stack.method_7934(take);
                remaining -= take;
            }
        }
    }
}
