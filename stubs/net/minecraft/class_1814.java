// Stand-in for Minecraft's Rarity (class_1814). Host stand-in, not part of the mod.
package net.minecraft;

public enum class_1814 {
    field_8903
}
