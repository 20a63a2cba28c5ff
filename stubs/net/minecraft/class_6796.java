// Stand-in for Minecraft's PlacedFeature (class_6796); the stand-in server reads placed features from their data
// files. Host stand-in, not part of the mod.
package net.minecraft;

public final class class_6796 {
    private class_6796() {
    }
}
