// Stand-in for Minecraft's TradeOffer: one or two costs and a result.
package net.minecraft;

import java.util.Optional;

public class class_1914 {
    private final class_9306 firstBuyItem;
    private final Optional<class_9306> secondBuyItem;
    private final class_1799 sellItem;

    /**
     * Drops the use limit, experience and price multiplier, which the game's offer keeps.
     */
    public class_1914(class_9306 firstBuyItem, Optional<class_9306> secondBuyItem, class_1799 sellItem, int maxUses, int merchantExperience, float priceMultiplier) {
        this.firstBuyItem = firstBuyItem;
        this.secondBuyItem = secondBuyItem;
        this.sellItem = sellItem;
    }

    public class_1914(class_9306 firstBuyItem, class_1799 sellItem, int maxUses, int merchantExperience, float priceMultiplier) {
        this(firstBuyItem, Optional.empty(), sellItem, maxUses, merchantExperience, priceMultiplier);
    }

    @Override
    public String toString() {
        return firstBuyItem + secondBuyItem.map(second -> " + " + second).orElse("") + " -> " + sellItem;
    }
}
