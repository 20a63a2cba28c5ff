// Stand-in for Minecraft's BlockHalf (class_2760). Host stand-in, not part of the mod.
package net.minecraft;

public enum class_2760 {
    field_12617;

    @Override
    public String toString() {
        return "bottom";
    }
}
