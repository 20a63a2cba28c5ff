// Stand-in for Minecraft's WorldAccess (class_1936), with the BlockView and ModifiableWorld calls the mod makes.
// Host stand-in, not part of the mod.
package net.minecraft;

public interface class_1936 {
    class_2680 method_8320(class_2338 pos);

    class_2586 method_8321(class_2338 pos);

    boolean method_8652(class_2338 pos, class_2680 state, int flags);

    boolean method_8649(class_1297 entity);

    void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch);

    class_5819 method_8409();
}
