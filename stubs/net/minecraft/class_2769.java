// Stand-in for Minecraft's Property (class_2769): a block state property by name. Host stand-in, not part of the mod.
package net.minecraft;

public abstract class class_2769<T extends Comparable<T>> {
    public final String name;

    protected class_2769(String name) {
        this.name = name;
    }
}
