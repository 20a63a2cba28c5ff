// Stand-in for Minecraft's ServerWorldAccess (class_5425). Host stand-in, not part of the mod.
package net.minecraft;

public interface class_5425 extends class_1936 {
}
