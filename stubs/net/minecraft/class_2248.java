// Stand-in for Minecraft's Block (class_2248). Host stand-in, not part of the mod.
package net.minecraft;

import java.util.TreeMap;

public class class_2248 extends class_4970 implements class_1935 {
    private final class_2680 defaultState = new class_2680(this, new TreeMap<>());
    class_1792 item;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    @Override
    public class_1792 method_8389() {
        return item;
    }
}
