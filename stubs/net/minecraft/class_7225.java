// Stand-in for Minecraft's RegistryWrapper (class_7225) and its WrapperLookup, which the host hands along.
// Host stand-in, not part of the mod.
package net.minecraft;

public interface class_7225 {
    interface class_7874 {
    }
}
