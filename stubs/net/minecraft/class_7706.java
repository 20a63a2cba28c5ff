// Stand-in for Minecraft's ItemGroups (class_7706): the keys of the tabs the mod names. Host stand-in, not part of the
// mod.
package net.minecraft;

public class class_7706 {
    public static final class_5321<class_1761> field_41060 =
            class_5321.method_29179(class_7924.ITEM_GROUP, class_2960.method_60656("tools"));
    public static final class_5321<class_1761> field_40743 =
            class_5321.method_29179(class_7924.ITEM_GROUP, class_2960.method_60656("natural_blocks"));
}
