// Stand-in for Minecraft's MobEntity (class_1308). Host stand-in, not part of the mod.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    public boolean aiDisabled;
    public boolean persistent;

    protected class_1308(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    public void method_5977(boolean aiDisabled) {
        this.aiDisabled = aiDisabled;
    }

    public void method_5971() {
        persistent = true;
    }
}
