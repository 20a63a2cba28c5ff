// Stand-in for Fabric API's Event: listeners in order, called together through the invoker. Host stand-in, not part
// of the mod.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public abstract class Event<T> {
    private final List<T> listeners = new ArrayList<>();
    private final T invoker;

    /** invokerOf makes the one listener that calls all of the given ones. */
    protected Event(Function<List<T>, T> invokerOf) {
        invoker = invokerOf.apply(listeners);
    }

    public final T invoker() {
        return invoker;
    }

    public void register(T listener) {
        listeners.add(listener);
    }
}
