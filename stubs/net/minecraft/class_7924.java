// Stand-in for Minecraft's RegistryKeys (class_7924). Host stand-in, not part of the mod.
package net.minecraft;

public class class_7924 {
    public static final class_5321<class_2378<class_2248>> field_41254 = class_5321.ofRegistry("block");
    public static final class_5321<class_2378<class_1792>> field_41197 = class_5321.ofRegistry("item");
    public static final class_5321<class_2378<class_1937>> field_41223 = class_5321.ofRegistry("dimension");
    public static final class_5321<class_2378<class_6796>> field_41245 = class_5321.ofRegistry("worldgen/placed_feature");
    public static final class_5321<class_2378<class_52>> field_50079 = class_5321.ofRegistry("loot_table");
    public static final class_5321<class_2378<class_1761>> ITEM_GROUP = class_5321.ofRegistry("item_group");
}
