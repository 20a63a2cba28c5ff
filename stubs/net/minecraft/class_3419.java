// Stand-in for Minecraft's SoundCategory (class_3419). Host stand-in, not part of the mod.
package net.minecraft;

public enum class_3419 {
    field_15245, field_15248
}
