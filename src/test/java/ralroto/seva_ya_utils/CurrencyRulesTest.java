package ralroto.seva_ya_utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import de.tomalbrc.filament.api.FilamentLoader;

import net.minecraft.class_1799;
import net.minecraft.class_2624;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import ralroto.seva_ya_utils.data.Currency;
import ralroto.seva_ya_utils.models.SevayicTradeFactory;

/** The currency's rules outside a player: containers and trade prices. */
class CurrencyRulesTest {
    @BeforeAll
    static void loadItems() {
        FilamentLoader.loadItems(SevayicShops.MOD_ID);
    }

    private static String price(int cost) {
        return new SevayicTradeFactory(cost, Currency.SEVAYIC_PLATING, 1).method_7246(null, null).toString();
    }

    @Test
    void containerCurrencyIsTotalledInShards() {
        class_2624 chest = new class_2624(27) {
        };
        assertEquals(0, InventoryCounter.getCurrencyInside(chest));
        chest.stacks().set(3, new class_1799(Currency.SEVAYIC_GEM, 1));
        chest.stacks().set(9, new class_1799(Currency.SEVAYIC_CRYSTAL, 2));
        chest.stacks().set(20, new class_1799(Currency.SEVAYIC_SHARD, 3));
        chest.stacks().set(21, new class_1799(Currency.SEVAYIC_PLATING, 5));
        assertEquals(102, InventoryCounter.getCurrencyInside(chest));
    }

    @Test
    void tradePricesAreSplitIntoCoins() {
        assertEquals("50 seva_ya:sevayic_shard -> 1 seva_ya:sevayic_plating", price(50));
        assertEquals("22 seva_ya:sevayic_crystal + 2 seva_ya:sevayic_shard -> 1 seva_ya:sevayic_plating", price(200));
        assertEquals("7 seva_ya:sevayic_gem + 33 seva_ya:sevayic_shard -> 1 seva_ya:sevayic_plating", price(600));
        assertEquals("8 seva_ya:sevayic_gem + 8 seva_ya:sevayic_crystal -> 1 seva_ya:sevayic_plating", price(720));
        assertEquals("64 seva_ya:sevayic_gem -> 1 seva_ya:sevayic_plating", price(6000));
        assertEquals("22 seva_ya:sevayic_crystal + 1 seva_ya:mission_log_block -> 1 seva_ya:sevayic_plating",
                new SevayicTradeFactory(200, Currency.MISSION_LOG_BLOCK, 1, Currency.SEVAYIC_PLATING, 1).method_7246(null, null).toString());
    }
}
