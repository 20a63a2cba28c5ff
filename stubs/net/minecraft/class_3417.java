// Stand-in for Minecraft's SoundEvents (class_3417): the two the mod plays. Host stand-in, not part of the mod.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_26980 = new class_3414(class_2960.method_60656("block.amethyst_block.chime"));
    public static final class_3414 field_14879 = new class_3414(class_2960.method_60656("entity.enderman.teleport"));
}
