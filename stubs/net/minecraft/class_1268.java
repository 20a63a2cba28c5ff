// Stand-in for Minecraft's Hand (class_1268). Host stand-in, not part of the mod.
package net.minecraft;

public enum class_1268 {
    MAIN_HAND
}
