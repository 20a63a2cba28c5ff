// Stand-in for Minecraft's PlayerAbilities (class_1656). Host stand-in, not part of the mod.
package net.minecraft;

public class class_1656 {
    public boolean field_7477;
}
