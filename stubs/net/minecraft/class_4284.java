// Stand-in for Minecraft's DataFixTypes (class_4284). Host stand-in, not part of the mod.
package net.minecraft;

public enum class_4284 {
    field_19212
}
