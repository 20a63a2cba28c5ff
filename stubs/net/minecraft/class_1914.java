// Stand-in for Minecraft's TradeOffer (class_1914). Host stand-in, not part of the mod.
package net.minecraft;

public class class_1914 {
    private final class_9306 buy;
    private final class_1799 sell;
    private final int maxUses;

    public class_1914(class_9306 buy, class_1799 sell, int maxUses, int merchantExperience, float priceMultiplier) {
        this.buy = buy;
        this.sell = sell;
        this.maxUses = maxUses;
    }

    @Override
    public String toString() {
        return new class_1799(buy.item(), buy.count()) + " -> " + sell + ", " + maxUses + " uses";
    }
}
