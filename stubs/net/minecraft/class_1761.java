// Stand-in for Minecraft's ItemGroup (class_1761), a creative tab, and its Entries. Host stand-in, not part of the mod.
package net.minecraft;

public class class_1761 {
    public interface class_7704 {
        void method_45420(class_1799 stack);
    }
}
