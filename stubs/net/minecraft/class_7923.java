// Stand-in for Minecraft's Registries (class_7923). Host stand-in, not part of the mod.
package net.minecraft;

public class class_7923 {
    public static final class_7922<class_2248> field_41175 = new SimpleRegistry<>();
    public static final class_7922<class_1792> field_41178 = new SimpleRegistry<>();
    public static final class_2378<class_3031<?>> field_41144 = new SimpleRegistry<>();
}
