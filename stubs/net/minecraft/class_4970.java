// Stand-in for Minecraft's AbstractBlock (class_4970), its Settings and AbstractBlockState. Host stand-in, not part of
// the mod; hardness, resistance, opacity and light level have no effect here.
package net.minecraft;

import java.util.Map;
import java.util.function.ToIntFunction;

public abstract class class_4970 {
    protected class_4970(class_2251 settings) {
    }

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.PASS;
    }

    public static class class_2251 {
        public static class_2251 method_9637() {
            return new class_2251();
        }

        public class_2251 method_9629(float hardness, float resistance) {
            return this;
        }

        public class_2251 method_22488() {
            return this;
        }

        public class_2251 method_9631(ToIntFunction<class_2680> luminance) {
            return this;
        }
    }

    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        protected class_4971(class_2248 block, Map<String, Comparable<?>> properties) {
            super(block, properties);
        }

        /**
         * Only field_10124 counts as air here, while in Minecraft cave air and void air are air
         * too.
         */
        public boolean method_26215() {
            return method_27852(class_2246.field_10124);
        }

        public boolean method_27852(class_2248 block) {
            return owner == block;
        }

        /** A player's right click on this block at pos. */
        public class_1269 onUse(class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
            return owner.method_55766((class_2680) this, world, pos, player, hit);
        }

        @Override
        public String toString() {
            String props = properties.isEmpty() ? "" : properties.toString().replace('{', '[').replace('}', ']').replace(", ", ",");
            return class_7923.field_41175.getId(owner) + props;
        }
    }
}
