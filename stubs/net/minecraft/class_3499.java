// Stand-in for Minecraft's StructureTemplate (class_3499): a size and its blocks at positions inside it.
// Host stand-in, not part of the mod.
package net.minecraft;

import java.util.List;

public class class_3499 {
    private final class_2382 size;
    private final List<class_3501> blocks;

    public class_3499(class_2382 size, List<class_3501> blocks) {
        this.size = size;
        this.blocks = blocks;
    }

    public class_2382 method_15160() {
        return size;
    }

    public boolean method_15172(class_5425 world, class_2338 pos, class_2338 pivot, class_3492 placementData,
                                class_5819 random, int flags) {
        // Places each listed block and returns true; Minecraft's template also runs the placement
        // data's structure processors, and returns false when it holds no blocks.
        for (class_3501 block : blocks) world.method_8652(offset(pos, block.comp_1341()), block.state(), flags);
        return true;
    }

    public class_3341 method_16187(class_3492 placementData, class_2338 pos) {
        return new class_3341(pos, pos.method_10069(size.method_10263() - 1, size.method_10264() - 1, size.method_10260() - 1));
    }

    public List<class_3501> method_16445(class_2338 pos, class_3492 placementData, class_2248 block) {
        return blocks.stream().filter(b -> b.state().method_27852(block))
                .map(b -> new class_3501(offset(pos, b.comp_1341()), b.state(), b.nbt())).toList();
    }

    private static class_2338 offset(class_2338 pos, class_2338 relative) {
        return pos.method_10069(relative.method_10263(), relative.method_10264(), relative.method_10260());
    }

    public record class_3501(class_2338 comp_1341, class_2680 state, class_2487 nbt) {
    }
}
