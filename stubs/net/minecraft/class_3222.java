// Stand-in for Minecraft's ServerPlayerEntity (class_3222): shows its messages and teleports on the server's output.
// Host stand-in, not part of the mod.
package net.minecraft;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public class_3222(class_3218 world, UUID uuid) {
        super(world);
        this.uuid = uuid;
    }

    @Override
    public void method_7353(class_2561 message, boolean overlay) {
        MinecraftServer server = method_5682();
        server.out.println((overlay ? "[action bar] " : "[chat] ") + ((class_5250) message).getString(server.lang));
    }

    @Override
    public class_1297 method_5731(class_5454 target) {
        super.method_5731(target);
        method_5682().out.println("[teleport] " + this);
        return this;
    }

    @Override
    public String toString() {
        return world.method_27983().method_29177() + " " + pos + " yaw " + yaw + " pitch " + pitch;
    }
}
