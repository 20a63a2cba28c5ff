// Stand-in for Minecraft's TradedItem (class_9306). Host stand-in, not part of the mod.
package net.minecraft;

public record class_9306(class_1935 item, int count) {
}
