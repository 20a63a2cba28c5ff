// Stand-in for Minecraft's PlayerEntity (class_1657): abilities, inventory (slot 0 is the main hand) and item
// cooldowns. Host stand-in, not part of the mod.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    private final class_1656 abilities = new class_1656();
    private final class_1661 inventory = new class_1661();
    private final class_1796 cooldowns = new class_1796();

    protected class_1657(class_1937 world) {
        super(null, world);
    }

    public abstract void method_7353(class_2561 message, boolean overlay);

    public class_1656 method_31549() {
        return abilities;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1796 method_7357() {
        return cooldowns;
    }

    @Override
    public class_1799 method_5998(class_1268 hand) {
        return inventory.method_5438(0);
    }
}
