// Stand-in for Minecraft's BlockState (class_2680). Host stand-in, not part of the mod.
package net.minecraft;

import java.util.Map;

public class class_2680 extends class_4970.class_4971 {
    public class_2680(class_2248 block, Map<String, Comparable<?>> properties) {
        super(block, properties);
    }

    @Override
    protected class_2680 copyWith(Map<String, Comparable<?>> properties) {
        return new class_2680(owner, properties);
    }
}
