// Stand-in for Minecraft's PersistentStateManager (class_26): states by name, each loaded from <name>.dat (gzip NBT,
// its data under "data") when first asked for and saved there when dirty. Host stand-in, not part of the mod.
package net.minecraft;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class class_26 {
    private final Path dir;
    private final class_7225.class_7874 registries;
    private final Map<String, class_18> states = new HashMap<>();

    public class_26(Path dir, class_7225.class_7874 registries) {
        this.dir = dir;
        this.registries = registries;
    }

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(class_18.class_8645<T> type, String name) {
        class_18 state = states.get(name);
        if (state == null) {
            Path file = dir.resolve(name + ".dat");
            state = Files.exists(file)
                    ? type.deserializer().apply(class_2487.read(file).getCompound("data"), registries)
                    : type.constructor().get();
            states.put(name, state);
        }
        return (T) state;
    }

    public void save() {
        states.forEach((name, state) -> {
            if (!state.dirty) return;
            class_2487 root = new class_2487();
            root.method_10566("data", state.method_75(new class_2487(), registries));
            root.write(dir.resolve(name + ".dat"));
            state.dirty = false;
        });
    }
}
