// Stand-in for Fabric API's BiomeSelectors. Host stand-in, not part of the mod.
package net.fabricmc.fabric.api.biome.v1;

import java.util.function.Predicate;

import net.minecraft.class_1937;

public final class BiomeSelectors {
    private BiomeSelectors() {
    }

    public static Predicate<BiomeSelectionContext> foundInOverworld() {
        return biome -> biome.canGenerateIn(class_1937.field_25179);
    }
}
