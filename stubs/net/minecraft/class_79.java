// Stand-in for Minecraft's LootPoolEntry (class_79) and its Builder. Host stand-in, not part of the mod.
package net.minecraft;

public abstract class class_79 {
    abstract class_1799 generate();

    public abstract static class class_80 {
        abstract class_79 build();
    }
}
