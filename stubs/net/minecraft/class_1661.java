// Stand-in for Minecraft's PlayerInventory (class_1661): 36 slots. Host stand-in, not part of the mod.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    public final class_1799[] main = new class_1799[36];

    public class_1661() {
        Arrays.fill(main, class_1799.EMPTY);
    }

    public int method_5439() {
        return main.length;
    }

    public class_1799 method_5438(int slot) {
        return main[slot];
    }
}
