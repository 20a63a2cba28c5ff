// Stand-in for Minecraft's registry implementation: two maps, id to entry and back. Host stand-in, not part of the mod.
package net.minecraft;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

public class SimpleRegistry<T> implements class_7922<T> {
    private final Map<class_2960, T> entries = new HashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();

    @Override
    public void add(class_2960 id, T entry) {
        if (entries.putIfAbsent(id, entry) != null) throw new IllegalStateException("Duplicate registration: " + id);
        ids.put(entry, id);
    }

    @Override
    public T get(class_2960 id) {
        return entries.get(id);
    }

    @Override
    public class_2960 getId(T entry) {
        return ids.get(entry);
    }
}
