// Stand-in for Minecraft's StructureWorldAccess (class_5281). Host stand-in, not part of the mod.
package net.minecraft;

public interface class_5281 extends class_5425 {
}
