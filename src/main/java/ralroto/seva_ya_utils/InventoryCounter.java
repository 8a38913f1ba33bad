/*
 * Values and moves a three-tier currency of shards, crystals and gems, all measured in shards.
 * Counting reads an inventory's item totals. Removing a charge clears every currency stack from
 * the player, then gives back the remainder in the fewest coins, so callers must first check that
 * the player holds at least the charge.
 */
package ralroto.seva_ya_utils;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2624;

import ralroto.seva_ya_utils.data.Currency;

public class InventoryCounter {
    public static int getCurrencyHeld(class_1657 player) {
        return getCurrency(player.method_31548());
    }

    public static int getCurrencyInside(class_2624 blockEntity) {
        return getCurrency(blockEntity);
    }

    // Total value in shards: a crystal is worth 9 shards, a gem 81
    private static int getCurrency(class_1263 inventory) {
        return (inventory.method_18861(Currency.SEVAYIC_SHARD) * Currency.SEVAYIC_SHARD_VALUE)
                + (inventory.method_18861(Currency.SEVAYIC_CRYSTAL) * Currency.SEVAYIC_CRYSTAL_VALUE)
                + (inventory.method_18861(Currency.SEVAYIC_GEM) * Currency.SEVAYIC_GEM_VALUE);
    }

    public static void removeFromPlayer(class_1657 player, int count) {
        class_1263 inventory = player.method_31548();
        // Change is the total held minus the charge; callers check beforehand that the total is at
        // least count, so this is not negative here.
        int change = getCurrency(inventory) - count;
        clearSlots(inventory);
        giveChangePlayer(player, change);
    }

    private static void giveChangePlayer(class_1657 player, int count) {
        // Greedy split, largest coin first: with the values above, 100 shards gives 1 gem, (100 %
        // 81) / 9 = 2 crystals and 100 % 9 = 1 shard, and 81 + 18 + 1 = 100.
        int gemCount = count / Currency.SEVAYIC_GEM_VALUE;
        int crystalCount = (count % Currency.SEVAYIC_GEM_VALUE) / Currency.SEVAYIC_CRYSTAL_VALUE;
        int shardCount = count % Currency.SEVAYIC_CRYSTAL_VALUE;
        player.method_64399(new class_1799(Currency.SEVAYIC_GEM, gemCount));
        player.method_64399(new class_1799(Currency.SEVAYIC_CRYSTAL, crystalCount));
        player.method_64399(new class_1799(Currency.SEVAYIC_SHARD, shardCount));
    }

    private static void clearSlots(class_1263 inventory) {
        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1792 item = inventory.method_5438(i).method_7909();
            if (item.equals(Currency.SEVAYIC_SHARD) || item.equals(Currency.SEVAYIC_CRYSTAL) || item.equals(Currency.SEVAYIC_GEM))
                inventory.method_5441(i);
        }
    }
}
