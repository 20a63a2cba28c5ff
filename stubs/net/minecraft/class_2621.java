// Stand-in for Minecraft's LootableContainerBlockEntity (class_2621): a loot table and seed. Host stand-in, not part
// of the mod.
package net.minecraft;

public abstract class class_2621 extends class_2586 {
    public class_5321<class_52> lootTable;
    public long lootTableSeed;

    public void method_11285(class_5321<class_52> lootTable) {
        this.lootTable = lootTable;
    }

    public void method_54866(long seed) {
        this.lootTableSeed = seed;
    }
}
