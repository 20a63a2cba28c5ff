// Stand-in for Fabric API's LootTableSource: where a loot table came from. Host stand-in, not part of the mod.
package net.fabricmc.fabric.api.loot.v3;

public enum LootTableSource {
    VANILLA, MOD, DATA_PACK;

    public boolean isBuiltin() {
        return this == VANILLA || this == MOD;
    }
}
