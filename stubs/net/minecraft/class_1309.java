// Stand-in for Minecraft's LivingEntity (class_1309). Host stand-in, not part of the mod.
package net.minecraft;

public abstract class class_1309 extends class_1297 {
    protected class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    /** Mobs here hold nothing; players override this. */
    public class_1799 method_5998(class_1268 hand) {
        return class_1799.EMPTY;
    }
}
