// Stand-in for Minecraft's LootPool (class_55) and its Builder: when its conditions pass, each of its rolls yields
// every entry. Host stand-in, not part of the mod.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_55 {
    private final class_5658 rolls;
    private final List<class_79> entries;
    private final List<class_5341> conditions;

    private class_55(class_5658 rolls, List<class_79> entries, List<class_5341> conditions) {
        this.rolls = rolls;
        this.entries = entries;
        this.conditions = conditions;
    }

    void roll(class_5819 random, List<class_1799> drops) {
        for (class_5341 condition : conditions) {
            if (!condition.test(random)) return;
        }
        for (int i = Math.round(rolls.nextFloat(random)); i > 0; i--) {
            // Each roll adds every entry here; Minecraft's pool picks one entry per roll, weighted
            // by the entries' weights.
            for (class_79 entry : entries) drops.add(entry.generate());
        }
    }

    public static class_56 method_347() {
        return new class_56();
    }

    public static class class_56 {
        private class_5658 rolls = class_44.method_32448(1.0f);
        private final List<class_79> entries = new ArrayList<>();
        private final List<class_5341> conditions = new ArrayList<>();

        public class_56 method_352(class_5658 rolls) {
            this.rolls = rolls;
            return this;
        }

        public class_56 method_351(class_79.class_80 entry) {
            entries.add(entry.build());
            return this;
        }

        public class_56 method_356(class_5341.class_210 condition) {
            conditions.add(condition.build());
            return this;
        }

        class_55 build() {
            return new class_55(rolls, List.copyOf(entries), List.copyOf(conditions));
        }
    }
}
