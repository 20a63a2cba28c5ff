// Stand-in for Minecraft's LootCondition (class_5341) and its Builder. Host stand-in, not part of the mod.
package net.minecraft;

public interface class_5341 {
    boolean test(class_5819 random);

    interface class_210 {
        class_5341 build();
    }
}
