// Stand-in for Minecraft's Random (class_5819), over java.util.Random. Host stand-in, not part of the mod.
package net.minecraft;

import java.util.Random;

/**
 * Lacks setSeed and split, which Minecraft's Random provides.
 */
public interface class_5819 {
    int method_43048(int bound);

    double method_43058();

    float method_43057();

    long method_43055();

    static class_5819 create() {
        Random random = new Random();
        return new class_5819() {
            public int method_43048(int bound) {
                return random.nextInt(bound);
            }

            public double method_43058() {
                return random.nextDouble();
            }

            public float method_43057() {
                return random.nextFloat();
            }

            public long method_43055() {
                return random.nextLong();
            }
        };
    }
}
