// Stand-in for Minecraft's VillagerEntity (class_1646): a mob with trade offers. Host stand-in, not part of the mod.
package net.minecraft;

public class class_1646 extends class_1308 {
    public class_1916 offers = new class_1916();

    public class_1646(class_1299<? extends class_1646> type, class_1937 world) {
        super(type, world);
    }

    public void method_16917(class_1916 offers) {
        this.offers = offers;
    }
}
