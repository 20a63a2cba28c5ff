// Stand-in for Minecraft's EntityType (class_1299): an id and a factory. Host stand-in, not part of the mod.
package net.minecraft;

import java.util.function.BiFunction;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1646> field_6077 = new class_1299<>("minecraft:villager", class_1646::new);
    private final String id;
    private final BiFunction<class_1299<T>, class_1937, T> factory;

    private class_1299(String id, BiFunction<class_1299<T>, class_1937, T> factory) {
        this.id = id;
        this.factory = factory;
    }

    public T method_5883(class_1937 world) {
        return factory.apply(this, world);
    }

    @Override
    public String toString() {
        return id;
    }
}
