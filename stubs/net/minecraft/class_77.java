// Stand-in for Minecraft's ItemEntry (class_77): yields one of its item. Host stand-in, not part of the mod.
package net.minecraft;

public class class_77 extends class_85 {
    private final class_1792 item;

    private class_77(class_1792 item) {
        this.item = item;
    }

    @Override
    class_1799 generate() {
        return new class_1799(item);
    }

    public static class_85.class_86 method_411(class_1935 drop) {
        class_1792 item = drop.method_8389();
        return new class_85.class_86() {
            @Override
            class_79 build() {
                return new class_77(item);
            }
        };
    }
}
