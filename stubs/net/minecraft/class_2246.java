// Stand-in for Minecraft's Blocks (class_2246): the blocks the mod names, registered under their ids.
// Host stand-in, not part of the mod.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = register("air");
    public static final class_2248 field_10340 = register("stone");
    public static final class_2248 field_10219 = register("grass_block");
    public static final class_2248 field_10566 = register("dirt");
    public static final class_2248 field_10253 = register("coarse_dirt");
    public static final class_2248 field_10161 = register("oak_planks");
    public static final class_2248 field_9975 = register("spruce_planks");
    public static final class_2248 field_10431 = register("oak_log");
    public static final class_2248 field_10037 = register("spruce_log");
    public static final class_2248 field_10503 = register("oak_leaves", new class_2397(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10479 = register("short_grass");
    public static final class_2248 field_10569 = register("spruce_stairs", new class_2510(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10071 = register("spruce_slab");
    public static final class_2248 field_10620 = register("oak_fence");
    public static final class_2248 field_10285 = register("glass_pane");
    public static final class_2248 field_10034 = register("chest");
    public static final class_2248 field_10182 = register("dandelion");
    public static final class_2248 field_10449 = register("poppy");
    public static final class_2248 field_10086 = register("blue_orchid");
    public static final class_2248 field_10226 = register("allium");
    public static final class_2248 field_10573 = register("azure_bluet");
    public static final class_2248 field_9995 = register("cornflower");

    /**
     * Every block here except oak_leaves and spruce_stairs is a plain class_2248 with default
     * settings, whereas Minecraft gives each block its own settings and its own subclass where it
     * has one, such as its chest or slab block.
     */
    private static class_2248 register(String id) {
        return register(id, new class_2248(class_4970.class_2251.method_9637()));
    }

    private static class_2248 register(String id, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60656(id), block);
    }
}
