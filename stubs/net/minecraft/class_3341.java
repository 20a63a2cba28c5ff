// Stand-in for Minecraft's BlockBox (class_3341), all bounds inclusive. Host stand-in, not part of the mod.
package net.minecraft;

public class class_3341 {
    private final class_2338 min;
    private final class_2338 max;

    public class_3341(class_2338 min, class_2338 max) {
        this.min = min;
        this.max = max;
    }

    public int method_35415() {
        return min.method_10263();
    }

    public int method_35416() {
        return min.method_10264();
    }

    public int method_35417() {
        return min.method_10260();
    }

    public int method_35418() {
        return max.method_10263();
    }

    public int method_35419() {
        return max.method_10264();
    }

    public int method_35420() {
        return max.method_10260();
    }
}
