// Stand-in for Fabric API's BiomeModifications: placed features added to the biomes a selector takes. Host stand-in,
// not part of the mod; the stand-in server runs one generation step, so the step is not kept.
package net.fabricmc.fabric.api.biome.v1;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.class_2893;
import net.minecraft.class_5321;
import net.minecraft.class_6796;

public final class BiomeModifications {
    private static final Map<class_5321<class_6796>, Predicate<BiomeSelectionContext>> FEATURES = new LinkedHashMap<>();

    private BiomeModifications() {
    }

    public static void addFeature(Predicate<BiomeSelectionContext> selector, class_2893.class_2895 step,
                                  class_5321<class_6796> placedFeature) {
        FEATURES.put(placedFeature, selector);
    }

    /** The placed features added to this biome. */
    public static List<class_5321<class_6796>> featuresOf(BiomeSelectionContext biome) {
        return FEATURES.entrySet().stream().filter(e -> e.getValue().test(biome)).map(Map.Entry::getKey).toList();
    }
}
