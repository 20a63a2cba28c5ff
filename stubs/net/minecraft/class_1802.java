// Stand-in for Minecraft's Items (class_1802): the items the mod names, registered under their ids.
// Host stand-in, not part of the mod.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8477 = register("diamond");
    public static final class_1792 field_8687 = register("emerald");
    public static final class_1792 field_8433 = register("cow_spawn_egg");
    public static final class_1792 field_8493 = register("pig_spawn_egg");
    public static final class_1792 field_8607 = register("sheep_spawn_egg");
    public static final class_1792 field_8835 = register("chicken_spawn_egg");
    public static final class_1792 field_8086 = register("villager_spawn_egg");

    private static class_1792 register(String id) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(id), new class_1792(new class_1792.class_1793()));
    }
}
