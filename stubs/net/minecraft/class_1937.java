// Stand-in for Minecraft's World (class_1937). Host stand-in, not part of the mod.
package net.minecraft;

public abstract class class_1937 implements class_1936 {
    public static final class_5321<class_1937> field_25179 =
            class_5321.method_29179(class_7924.field_41223, class_2960.method_60656("overworld"));
    public final boolean field_9236;
    private final class_5321<class_1937> key;

    protected class_1937(class_5321<class_1937> key, boolean isClient) {
        this.key = key;
        this.field_9236 = isClient;
    }

    public class_5321<class_1937> method_27983() {
        return key;
    }
}
