// Stand-in for Minecraft's FeatureConfig (class_3037). Host stand-in, not part of the mod.
package net.minecraft;

public interface class_3037 {
}
