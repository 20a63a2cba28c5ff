// Stand-in for Minecraft's Registry (class_2378): entries by id. Host stand-in, not part of the mod.
package net.minecraft;

public interface class_2378<T> {
    void add(class_2960 id, T entry);

    /** The entry under this id, or null. */
    T get(class_2960 id);

    /** The id of this entry, or null. */
    class_2960 getId(T entry);

    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        registry.add(id, entry);
        return entry;
    }

    static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        return method_10230(registry, key.method_29177(), entry);
    }
}
