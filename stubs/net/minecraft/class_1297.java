// Stand-in for Minecraft's Entity (class_1297): a type, world, position, facing and UUID. Host stand-in, not part of
// the mod; there is no physics.
package net.minecraft;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public abstract class class_1297 {
    public final class_1299<?> type;
    public class_1937 world;
    public class_243 pos = class_243.field_1353;
    public float yaw;
    public float pitch;
    public UUID uuid = UUID.randomUUID();
    public boolean invulnerable;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public MinecraftServer method_5682() {
        return world instanceof class_3218 serverWorld ? serverWorld.server : null;
    }

    public class_1937 method_37908() {
        return world;
    }

    public class_243 method_19538() {
        return pos;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(pos.field_1352), (int) Math.floor(pos.field_1351), (int) Math.floor(pos.field_1350));
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public UUID method_5667() {
        return uuid;
    }

    /**
     * Minecraft moves most entities into another world by creating a copy there and removing this
     * one; this stub moves this same object and returns it.
     */
    public class_1297 method_5731(class_5454 target) {
        world = target.world();
        pos = target.pos();
        yaw = target.yaw();
        pitch = target.pitch();
        target.postDimensionTransition().onTransition(this);
        return this;
    }

    public void method_5725(class_2338 pos, float yaw, float pitch) {
        this.pos = new class_243(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public void method_5684(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }
}
