// Stand-in for Minecraft's LootTable (class_52) and its Builder. Host stand-in, not part of the mod.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_52 {
    private final List<class_55> pools;

    private class_52(List<class_55> pools) {
        this.pools = pools;
    }

    /** One opening of this table: what each pool yields. */
    public List<class_1799> roll(class_5819 random) {
        List<class_1799> drops = new ArrayList<>();
        for (class_55 pool : pools) pool.roll(random, drops);
        return drops;
    }

    public static class class_53 {
        private final List<class_55> pools = new ArrayList<>();

        public class_53 method_336(class_55.class_56 pool) {
            pools.add(pool.build());
            return this;
        }

        public class_52 build() {
            return new class_52(List.copyOf(pools));
        }
    }
}
