// Stand-in for Minecraft's LootNumberProvider (class_5658). Host stand-in, not part of the mod.
package net.minecraft;

public interface class_5658 {
    float nextFloat(class_5819 random);
}
