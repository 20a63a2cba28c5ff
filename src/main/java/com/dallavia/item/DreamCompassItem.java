package com.dallavia.item;

import com.dallavia.registry.ModDimensions;
import com.dallavia.teleport.DreamTeleporter;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class DreamCompassItem extends class_1792 {
    private static final int COOLDOWN_TICKS = 40;

    public DreamCompassItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // The client side returns at once, so teleport and cooldown run only on the server side.
        if (world.field_9236) return class_1271.method_29237(stack, true);
        if (!(user instanceof class_3222 player)) return class_1271.method_22430(stack);
        // While the cooldown set below is running, further uses are refused, so one click cannot
        // bounce the player straight back.
        if (player.method_7357().method_7904(this)) return class_1271.method_22430(stack);

        boolean inDream = player.method_37908().method_27983() == ModDimensions.DREAM_ARCHIPELAGO_KEY;
        if (inDream) {
            DreamTeleporter.returnFromDream(player);
        } else {
            DreamTeleporter.sendToDream(player);
        }
        // The cooldown starts only after a teleport call. 40 ticks is two seconds at 20 ticks per
        // second.
        player.method_7357().method_7906(this, COOLDOWN_TICKS);
        // Played in the world the player has just arrived in, where the player can hear it.
        player.method_37908().method_8396(null, player.method_24515(), class_3417.field_14879, class_3419.field_15248, 1.0F, 1.0F);
        return class_1271.method_29237(stack, false);
    }
}
