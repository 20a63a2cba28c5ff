// Stand-in for Minecraft's RegistryKey (class_5321): interned, so one registry and id give one object.
// Host stand-in, not part of the mod.
package net.minecraft;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class class_5321<T> {
    private static final Map<String, class_5321<?>> INTERNED = new ConcurrentHashMap<>();
    private final class_2960 value;

    private class_5321(class_2960 value) {
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    private static <T> class_5321<T> of(class_2960 registry, class_2960 value) {
        return (class_5321<T>) INTERNED.computeIfAbsent(registry + " / " + value, k -> new class_5321<>(value));
    }

    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return of(registry.value, id);
    }

    /** The key of a registry itself. */
    public static <T> class_5321<class_2378<T>> ofRegistry(String path) {
        return of(class_2960.method_60656("root"), class_2960.method_60656(path));
    }

    public class_2960 method_29177() {
        return value;
    }
}
