// Stand-in for Minecraft's StructurePlacementData (class_3492): no rotation, no mirror. Host stand-in, not part of the
// mod.
package net.minecraft;

public class class_3492 {
}
