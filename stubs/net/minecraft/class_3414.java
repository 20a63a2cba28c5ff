// Stand-in for Minecraft's SoundEvent (class_3414). Host stand-in, not part of the mod.
package net.minecraft;

public class class_3414 {
    public final class_2960 id;

    public class_3414(class_2960 id) {
        this.id = id;
    }
}
