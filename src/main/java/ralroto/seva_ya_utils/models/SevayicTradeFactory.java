/*
 * Builds a class_1914 offer that prices an award item in the mod's currency tiers. A constructor
 * turns a cost into one or two currency stacks through getCurrencyHandling. In the five-argument
 * form, it instead uses one currency stack plus a caller-given second item. method_7246 then
 * assembles the offer from the stored fields.
 */
package ralroto.seva_ya_utils.models;

import java.util.Optional;

import net.minecraft.class_1297;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1914;
import net.minecraft.class_3853;
import net.minecraft.class_5819;
import net.minecraft.class_9306;

import org.jetbrains.annotations.Nullable;

import ralroto.seva_ya_utils.SevayicShops;
import ralroto.seva_ya_utils.data.Currency;

public class SevayicTradeFactory implements class_3853.class_1652 {

    private class_1792 firstItem;
    private int firstItemCount;
    private class_1792 secondItem;
    private int secondItemCount;
    private class_1792 awardItem;
    private int awardItemCount;

    /**
     * Picks the tier for cost: shards when cost is at most 64 and not a multiple of the crystal
     * value, crystals when it is at most 576 and not a multiple of the gem value, otherwise gems.
     * Any remainder goes to the second slot. When hasSecondItem is true, that slot is reserved, so
     * a remainder is dropped with a warning.
     */
    private void getCurrencyHandling(int cost, boolean hasSecondItem) {
        if (cost <= 64 && cost % Currency.SEVAYIC_CRYSTAL_VALUE != 0) {
            this.firstItem = Currency.SEVAYIC_SHARD;
            this.firstItemCount = cost;
        } else if (cost <= 576 && cost % Currency.SEVAYIC_GEM_VALUE != 0) {
            this.firstItem = Currency.SEVAYIC_CRYSTAL;
            this.firstItemCount = cost / Currency.SEVAYIC_CRYSTAL_VALUE;
            int left = cost % Currency.SEVAYIC_CRYSTAL_VALUE;

            // An exact multiple needs only the first slot.
            if (left == 0) return;
            if (hasSecondItem) {
                SevayicShops.LOGGER.warn("YOU FUCKED UP, {} IS NOT A VALID VALUE FOR TRADES WITH A SECONDARY ITEM", cost);
                return;
            }

            this.secondItem = Currency.SEVAYIC_SHARD;
            this.secondItemCount = left;
        } else if (cost <= 5184) {
            this.firstItem = Currency.SEVAYIC_GEM;
            this.firstItemCount = cost / Currency.SEVAYIC_GEM_VALUE;
            int left = cost % Currency.SEVAYIC_GEM_VALUE;

            if (left == 0) return;
            if (hasSecondItem) {
                SevayicShops.LOGGER.warn("YOU FUCKED UP, {} IS also NOT A VALID VALUE FOR TRADES WITH A SECONDARY ITEM", cost);
                return;
            }
            // A remainder up to 64 fits as shards. A larger one becomes crystals, and any shards
            // left over after that are not charged, only warned about.
            if (left <= 64) {
                this.secondItem = Currency.SEVAYIC_SHARD;
                this.secondItemCount = left;
            } else {
                this.secondItem = Currency.SEVAYIC_CRYSTAL;
                this.secondItemCount = left / Currency.SEVAYIC_CRYSTAL_VALUE;

                if (left % Currency.SEVAYIC_CRYSTAL_VALUE > 0)
                    SevayicShops.LOGGER.warn("YOU FUCKED UP, {} SHARDS REQUIRE 3 ITEMS", cost);
            }
        } else {
            // Above 5184 the price is capped, e.g. cost 6000 charges 64 gems and logs a warning.
            this.firstItem = Currency.SEVAYIC_GEM;
            this.firstItemCount = 64;
            SevayicShops.LOGGER.warn("YOU FUCKED UP, {} IS TOO HIGH OF A VALUE", cost);
        }
    }

    public SevayicTradeFactory(int cost, class_1792 awardItem, int awardItemCount) {
        getCurrencyHandling(cost, false);
        this.awardItem = awardItem;
        this.awardItemCount = awardItemCount;
    }

    public SevayicTradeFactory(int cost, class_1792 secondItem, int secondItemCount, class_1792 awardItem, int awardItemCount) {
        getCurrencyHandling(cost, true);
        // getCurrencyHandling never writes the second slot when hasSecondItem is true, so the
        // caller's item always takes it.
        this.secondItem = secondItem;
        this.secondItemCount = secondItemCount;
        this.awardItem = awardItem;
        this.awardItemCount = awardItemCount;
    }

    @Override
    public @Nullable class_1914 method_7246(class_1297 entity, class_5819 random) {
        // A non-null secondItem selects the constructor with a second cost stack. Each call builds
        // fresh stacks from the fields, so entity and random do not change the result.
        return secondItem != null
                ? new class_1914(
                        new class_9306(firstItem, firstItemCount),
                        Optional.of(new class_9306(secondItem, secondItemCount)),
                        new class_1799(awardItem, awardItemCount), 1, 0, 1f)
                : new class_1914(
                        new class_9306(firstItem, firstItemCount),
                        new class_1799(awardItem, awardItemCount), 1, 0, 1f);
    }

}
