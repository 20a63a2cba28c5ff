// Stand-in for Minecraft's BlockEntity (class_2586). Host stand-in, not part of the mod.
package net.minecraft;

public abstract class class_2586 {
}
