// Stand-in for Minecraft's StructureTemplateManager (class_3485): reads data/<ns>/structure/<path>.nbt in the
// structure file format (size, palette of Name and Properties, blocks with pos and state); block ids it does not know
// become plain blocks under their id. Host stand-in, not part of the mod.
package net.minecraft;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;

public class class_3485 {
    private final Function<class_2960, Path> files;

    /** files gives the structure file of an id, or null. */
    public class_3485(Function<class_2960, Path> files) {
        this.files = files;
    }

    public Optional<class_3499> method_15094(class_2960 id) {
        Path file = files.apply(id);
        if (file == null) return Optional.empty();
        class_2487 nbt = class_2487.read(file);
        List<class_2680> palette = new ArrayList<>();
        for (class_2520 entry : nbt.method_10554("palette", 10)) palette.add(state((class_2487) entry));
        List<class_3499.class_3501> blocks = new ArrayList<>();
        for (class_2520 entry : nbt.method_10554("blocks", 10)) {
            class_2487 block = (class_2487) entry;
            class_2499 pos = block.method_10554("pos", 3);
            blocks.add(new class_3499.class_3501(new class_2338(pos.getInt(0), pos.getInt(1), pos.getInt(2)),
                    palette.get(block.method_10550("state")), block.getCompound("nbt")));
        }
        class_2499 size = nbt.method_10554("size", 3);
        return Optional.of(new class_3499(new class_2382(size.getInt(0), size.getInt(1), size.getInt(2)), blocks));
    }

    private static class_2680 state(class_2487 entry) {
        class_2960 id = class_2960.method_60654(entry.method_10558("Name"));
        class_2248 block = class_7923.field_41175.get(id);
        if (block == null) {
            block = class_2378.method_10230(class_7923.field_41175, id, new class_2248(class_4970.class_2251.method_9637()));
        }
        class_2680 state = block.method_9564();
        class_2487 properties = entry.getCompound("Properties");
        for (String name : properties.entries.keySet()) state = state.with(name, properties.method_10558(name));
        return state;
    }
}
