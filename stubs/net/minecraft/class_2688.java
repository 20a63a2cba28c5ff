// Stand-in for Minecraft's State (class_2688): an owner and its property values. Host stand-in, not part of the mod.
package net.minecraft;

import java.util.Map;
import java.util.TreeMap;

public abstract class class_2688<O, S> {
    public final O owner;
    public final Map<String, Comparable<?>> properties;

    protected class_2688(O owner, Map<String, Comparable<?>> properties) {
        this.owner = owner;
        this.properties = properties;
    }

    protected abstract S copyWith(Map<String, Comparable<?>> properties);

    public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) {
        return with(property.name, value);
    }

    /** This state with one property, by name, set to value. */
    public S with(String name, Comparable<?> value) {
        Map<String, Comparable<?>> copy = new TreeMap<>(properties);
        copy.put(name, value);
        return copyWith(copy);
    }
}
