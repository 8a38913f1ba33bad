/*
 * Defines the mod's milestone list and the queries over it. init fills one shared static list with
 * anonymous Milestone subclasses whose onComplete sends command strings through the server, such
 * as resizing the world border or disabling a world datapack; each entry also gets one of the id
 * arrays below. getById and getByName scan the list in insertion order, and getProgressionTier
 * reduces completed entries to one number that WanderingTradeMixin uses to choose how many trade
 * rows to offer. The lookups find nothing until init has run.
 */
package ralroto.seva_ya_utils.data;

import java.util.ArrayList;

import net.minecraft.server.MinecraftServer;

import ralroto.seva_ya_utils.StateSaverAndLoader;
import ralroto.seva_ya_utils.models.Milestone;

public class Milestones {
    /**
     * Shared and mutable; init appends without clearing, so a second call would store each
     * milestone twice and both lookups would return the first copy.
     */
    public static ArrayList<Milestone> data = new ArrayList<>();

    /**
     * Each array lists milestone ids: POST_BORDER holds 1 (Tutorial), POST_NETHER 2 (Unlock the
     * Nether), POST_END 3 (Unlock the End), and NO_PRECONDITIONS is empty.
     */
    public static final int[] NO_PRECONDITIONS = new int[0];
    public static final int[] POST_BORDER = new int[] {1};
    public static final int[] POST_NETHER = new int[] {2};
    public static final int[] POST_END = new int[] {3};

    public static void init() {
        data.add(new Milestone(
                1,
                "Tutorial",
                "Finish this mission to unlock all other missions and to make the world border fall",
                100,
                NO_PRECONDITIONS,
                true
        ) {
            @Override
            public void onComplete(MinecraftServer server) {
                // Vanilla command that moves the world border to a width of 10000 blocks over 60
                // seconds.
                server.method_3734().method_44252(
                        server.method_3739(),
                        "/worldborder set 10000 60"
                );
            }
        });

        data.add(new Milestone(
                101,
                "Unlock More Tools",
                 "Unlock Hammers (bigger pickaxes), Excavators (bigger shovels), Saws (timber trees) and Vein Hammers (vein miner).",
                150,
                POST_BORDER,
                false
        ) {
            @Override
            public void onComplete(MinecraftServer server) {
                // Disables the world datapack stored under this zip name; milestones 201 and 202
                // follow the same pattern with their own packs.
                server.method_3734().method_44252(server.method_3739(), "/datapack disable \"file/Disable_More_Tools.zip\"");
            };
        });

        data.add(new Milestone(
                2,
                "Unlock the Nether",
                "Finish this mission to progress further and unlock the nether",
                300,
                POST_BORDER,
                true
        ) {
            @Override
            public void onComplete(MinecraftServer server) {
                // Two commands in sequence: the first changes the portal setting and the second
                // issues the same command's save subcommand; the End milestone repeats this pair.
                server.method_3734().method_44252(server.method_3739(), "/noportals disableNetherPortal false");
                server.method_3734().method_44252(server.method_3739(), "/noportals save");
            };
        });

        data.add(new Milestone(
                201,
                "Unlock Patbox's Brewery",
                "Make, age and brew different alcoholic beverages! Fun for all ages!",
                250,
                POST_NETHER,
                false
        ) {
            @Override
            public void onComplete(MinecraftServer server) {
                server.method_3734().method_44252(
                        server.method_3739(),
                                "/datapack disable \"file/Disable_Brewery.zip\""
                        );
            }
        });

        data.add(new Milestone(
                202,
                "Unlock Gliders",
                "Unlock gliders, an early game alternative to Elytras",
                800,
                POST_NETHER,
                false
        ) {
            @Override
            public void onComplete(MinecraftServer server) {
                server.method_3734().method_44252(
                        server.method_3739(),
                        "/datapack disable \"file/Disable_Gliders.zip\""
                );
            }
        });

        data.add(new Milestone(
                3,
                "Unlock the End",
                "Finish this mission to progress further and unlock the end",
                3_000,
                POST_NETHER,
                true
        ) {
            @Override
            public void onComplete(MinecraftServer server) {
                server.method_3734().method_44252(server.method_3739(), "/noportals disableEndPortal false");
                server.method_3734().method_44252(server.method_3739(), "/noportals save");
            };
        });

        // --- End missions ---
        data.add(new Milestone(
                4,
                "Unlock what's beyond",
                "Finish this mission to unlock the ability to buy spawners",
                20_000,
                POST_END,
                true
        ) {
            @Override
            public void onComplete(MinecraftServer server) {
            }
        });
    }

    /**
     * Linear scan that returns the first entry with a matching id, or null when none matches; with
     * the entries above, getById(5) is null.
     */
    public static Milestone getById(int id) {
        for (Milestone milestone : data) {
            if (milestone.id == id) {
                return milestone;
            }
        }

        return null;
    }

    /**
     * Exact, case-sensitive match on name; a null argument never equals a name, so it yields null
     * like any unknown name.
     */
    public static Milestone getByName(String name) {
        for (Milestone milestone : data) {
            if (milestone.name.equals(name)) {
                return milestone;
            }
        }

        return null;
    }

    /**
     * Returns the largest id among entries that report complete and have isMain set, or 0 when
     * none do; completing milestones 1 and 2 as main entries gives 2, and a completed 101 counts
     * only if its isMain is set.
     */
    public static int getProgressionTier(MinecraftServer server) {
        int highest = 0;
        StateSaverAndLoader.getServerState(server);

        for (Milestone milestone : data) {
            if (milestone.isComplete() && milestone.isMain && milestone.id > highest) {
                highest = milestone.id;
            }
        }

        return highest;
    }
}
