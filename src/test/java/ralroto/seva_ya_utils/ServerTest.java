package ralroto.seva_ya_utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.zip.ZipFile;

import net.fabricmc.loader.Knot;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each job run from the README's start: the console lines typed, then "stop". */
class ServerTest {
    @TempDir
    Path world;

    private String start(String... lines) throws Exception {
        InputStream in = System.in;
        PrintStream out = System.out;
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream((String.join("\n", lines) + "\nstop\n").getBytes()));
        System.setOut(new PrintStream(printed, true));
        System.setErr(System.out);
        try {
            Knot.main(new String[] {world.toString()});
        } finally {
            System.setIn(in);
            System.setOut(out);
            System.setErr(err);
        }
        return printed.toString();
    }

    private void saveProgress(String progress) throws Exception {
        Files.createDirectories(world.resolve("data"));
        Files.writeString(world.resolve("data/seva_ya.json"), "{\"progress\":{" + progress + "}}");
    }

    private static long offers(String output) {
        return output.lines().filter(line -> line.contains(" -> ")).count();
    }

    @Test
    void startLoadsTheModItsItemsAndItsRequiredPack() throws Exception {
        String output = start("join Steve", "give Steve seva_ya:sevayic_gem 2", "inventory Steve");
        assertTrue(output.contains("Sevayic Utils ready!"));
        assertTrue(output.contains("Resource pack resource_pack.zip: 10 files, required: true"));
        assertTrue(output.contains("\n2 seva_ya:sevayic_gem\n"));
        try (ZipFile pack = new ZipFile("resource_pack.zip")) {
            assertTrue(pack.getEntry("assets/seva_ya/models/item/sevayic_gem.json") != null);
        }
    }

    @Test
    void getMoneySumsEveryCurrencyStackInShards() throws Exception {
        String output = start("join Steve", "give Steve seva_ya:sevayic_gem 2", "give Steve seva_ya:sevayic_crystal 3",
                "give Steve seva_ya:sevayic_shard 4", "seva-ya-utils get-money Steve");
        assertTrue(output.contains("Steve currently has 193 Sevayic Shards worth of currency"));
    }

    @Test
    void chargeTakesEveryStackAndGivesChangeLargestCoinsFirst() throws Exception {
        String output = start("join Steve", "give Steve seva_ya:sevayic_gem 2", "seva-ya-utils charge Steve 62", "inventory Steve");
        assertTrue(output.endsWith("1 seva_ya:sevayic_gem\n2 seva_ya:sevayic_crystal\n1 seva_ya:sevayic_shard\nStopped\n"));
    }

    @Test
    void chargeRefusesWhatIsNotHeldAndPlainPlayers() throws Exception {
        String output = start("join Steve", "give Steve seva_ya:sevayic_crystal 2", "seva-ya-utils charge Steve 19",
                "Steve: seva-ya-utils charge Steve 1", "Steve: seva-ya-utils get-money Steve", "inventory Steve");
        assertTrue(output.contains("Player does not hold enough currency"));
        assertTrue(output.contains("[Steve] Unknown or incomplete command\n[Steve] Unknown or incomplete command\n"));
        assertTrue(output.endsWith("\n2 seva_ya:sevayic_crystal\nStopped\n"));
    }

    @Test
    void showAllListsOnlyAvailableMilestones() throws Exception {
        String output = start("milestones show-all");
        assertTrue(output.contains("\nTutorial: 0/100\nStopped"));
    }

    @Test
    void depositIsAnnouncedToEveryPlayer() throws Exception {
        String output = start("join Steve", "join Alex", "give Steve seva_ya:sevayic_gem 1",
                "Steve: milestones deposit Tutorial 30", "milestones show-all", "inventory Steve");
        assertTrue(output.contains("[Steve] Steve has deposited 30 shards to the milestone Tutorial\n"
                + "[Alex] Steve has deposited 30 shards to the milestone Tutorial\n"));
        assertTrue(output.contains("\nTutorial: 30/100\n5 seva_ya:sevayic_crystal\n6 seva_ya:sevayic_shard\n"));
    }

    @Test
    void depositAllIsCappedAndCompletionRunsCommandsAndUnlocks() throws Exception {
        String output = start("join Steve", "give Steve seva_ya:sevayic_gem 2", "Steve: milestones deposit Tutorial",
                "inventory Steve", "give Steve seva_ya:sevayic_gem 2", "Steve: milestones deposit \"Unlock More Tools\" 150", "milestones show-all");
        assertTrue(output.contains("Server ran /worldborder set 10000 60\n"));
        assertTrue(output.contains("[Steve] Steve has deposited 100 shards to the milestone Tutorial\n"
                + "6 seva_ya:sevayic_crystal\n8 seva_ya:sevayic_shard\n"));
        assertTrue(output.contains("Server ran /datapack disable \"file/Disable_More_Tools.zip\"\n"));
        assertTrue(output.contains("\nTutorial: 100/100\nUnlock More Tools: 150/150\nUnlock the Nether: 0/300\nStopped"));
    }

    @Test
    void depositRefusesUnknownMilestonesAndMoreThanHeld() throws Exception {
        String output = start("join Steve", "give Steve seva_ya:sevayic_crystal 1", "Steve: milestones deposit Nowhere 1",
                "Steve: milestones deposit Nowhere", "Steve: milestones deposit Tutorial 10", "inventory Steve", "milestones show-all");
        assertTrue(output.contains("[Steve] No such milestone exists.\n[Steve] No such milestone exists.\n[Steve] You do not have that much on you.\n"
                + "1 seva_ya:sevayic_crystal\nTutorial: 0/100\n"));
    }

    @Test
    void completionsOfferAvailableMilestonesNotYetComplete() throws Exception {
        saveProgress("\"1\":100");
        String output = start("join Steve", "Steve: milestones deposit \t");
        assertTrue(output.contains("\n\"Unlock More Tools\"\n\"Unlock the Nether\"\nStopped"));
    }

    @Test
    void progressIsKeptAcrossRestarts() throws Exception {
        start("join Steve", "give Steve seva_ya:sevayic_gem 1", "Steve: milestones deposit Tutorial 60");
        assertTrue(start("milestones show-all").contains("Tutorial: 60/100"));
        start("join Steve", "give Steve seva_ya:sevayic_gem 1", "milestones show-all", "Steve: milestones deposit Tutorial 40");
        assertTrue(start("milestones show-all").contains("\nTutorial: 100/100\nUnlock More Tools: 0/150\nUnlock the Nether: 0/300\n"));
    }

    @Test
    void aDepositFirstAfterARestartGoesOnFromTheSavedProgress() throws Exception {
        saveProgress("\"1\":60");
        String output = start("join Steve", "give Steve seva_ya:sevayic_gem 1", "Steve: milestones deposit Tutorial 10", "milestones show-all");
        assertTrue(output.contains("deposited 10 shards") && output.contains("Tutorial: 70/100"));
        output = start("join Steve", "give Steve seva_ya:sevayic_gem 1", "Steve: milestones deposit Tutorial 50", "inventory Steve");
        assertTrue(output.contains("deposited 30 shards"));
        assertTrue(output.contains("\n5 seva_ya:sevayic_crystal\n6 seva_ya:sevayic_shard\n"));
    }

    @Test
    void wanderingTraderOffersRowZeroOnANewWorld() throws Exception {
        String output = start("summon wandering_trader");
        assertEquals(13, offers(output));
        assertTrue(output.contains("\n2 seva_ya:sevayic_crystal -> 1 minecraft:field_8175\n1 seva_ya:sevayic_shard -> 1 minecraft:field_8179\n"));
    }

    @Test
    void wanderingTraderRowsFollowTheTier() throws Exception {
        saveProgress("\"1\":100,\"101\":150");
        assertEquals(13 + 16, offers(start("summon wandering_trader")));
        saveProgress("\"1\":100,\"2\":300,\"3\":3000,\"4\":20000");
        String output = start("summon wandering_trader");
        assertEquals(13 + 16 + 7 + 2 + 1 + 6, offers(output));
        assertTrue(output.contains("\n12 seva_ya:sevayic_gem + 16 minecraft:field_49821 -> 1 minecraft:field_49813\n"));
        for (String price : List.of("1 seva_ya:sevayic_gem", "3 seva_ya:sevayic_gem", "8 seva_ya:sevayic_gem",
                "6 seva_ya:sevayic_crystal", "4 seva_ya:sevayic_gem", "16 seva_ya:sevayic_gem")) {
            assertTrue(output.contains("\n" + price + " -> 1 minecraft:field_"), price);
        }
    }

    @Test
    void fireworkRocketRecipeTakesOnePaperOneStarAndOneToThreeGunpowder() throws Exception {
        String paper = " minecraft:paper";
        String star = " minecraft:firework_star";
        String gunpowder = " minecraft:gunpowder";
        List<String> grids = List.of(paper + star + gunpowder, paper + star + gunpowder + gunpowder,
                paper + star + gunpowder + gunpowder + gunpowder, paper + paper + star + gunpowder,
                paper + star + star + gunpowder, paper + star + gunpowder + gunpowder + gunpowder + gunpowder,
                paper + gunpowder, paper + star + gunpowder + " seva_ya:sevayic_shard", paper);
        String output = start(grids.stream().map(grid -> "craft" + grid).toArray(String[]::new));
        assertEquals(List.of(true, true, true, false, false, false, false, false, false),
                output.lines().filter(line -> line.startsWith("The firework rocket recipe"))
                        .map(line -> line.endsWith(" matches")).toList());
        assertFalse(output.contains("Exception"));
    }
}
