// Stand-in for Minecraft's BlockHitResult (class_3965): the block a click hit. Host stand-in, not part of the mod.
package net.minecraft;

public class class_3965 {
    public final class_2338 blockPos;

    public class_3965(class_2338 blockPos) {
        this.blockPos = blockPos;
    }
}
