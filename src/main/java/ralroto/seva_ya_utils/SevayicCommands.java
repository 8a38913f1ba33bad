/*
 * Registers server commands for the shard currency and for milestone deposits, and implements them
 * on top of InventoryCounter and the saved milestone state. Each handler reads its Brigadier
 * arguments, rejects bad input with private feedback and a result of 0, and returns 1 on success;
 * failures from argument lookup are rethrown unchecked. Both deposit commands go through one
 * shared routine. It caps the payment at what the milestone still needs, takes that from the
 * player's inventory, records the progress and announces the deposit to every online player.
 */
package ralroto.seva_ya_utils;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Objects;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1657;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_5250;

import ralroto.seva_ya_utils.data.Milestones;
import ralroto.seva_ya_utils.models.Milestone;
import ralroto.seva_ya_utils.suggester.MilestoneSuggester;

public class SevayicCommands {
    // Sends feedback to the command source without broadcasting it to operators
    public static void feedback(String string, class_2168 source) {
        source.method_9226(() -> class_2561.method_43470(string), false);
    }

    /**
     * Same as the string form, for text that is already built with styling or appended parts.
     */
    public static void feedback(class_2561 text, class_2168 source) {
        source.method_9226(() -> text, false);
    }

    private static int chargePlayer(CommandContext<class_2168> commandContext) {
        class_1657 player;
        int amount;
        try {
            // Resolves the player selector and the amount; a selector that matches no player ends
            // the command through the rethrown exception.
            player = class_2186.method_9315(commandContext, "player");
            amount = IntegerArgumentType.getInteger(commandContext, "amount");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // The balance check must come before removal, because removeFromPlayer assumes the charge
        // does not exceed what is held.
        if (InventoryCounter.getCurrencyHeld(player) < amount) {
            feedback("Player does not hold enough currency", commandContext.getSource());
            return 0;
        }

        InventoryCounter.removeFromPlayer(player, amount);
        return 1;
    }

    private static int getMoney(CommandContext<class_2168> commandContext) {
        class_1657 player;
        try {
            player = class_2186.method_9315(commandContext, "player");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Reports the balance as one shard total, not as a count of each coin type.
        feedback(
                class_2561.method_43470(player.method_5477().getString())
                        .method_27693(" currently has ")
                        .method_27693(String.valueOf(InventoryCounter.getCurrencyHeld(player)))
                        .method_27693(" Sevayic Shards worth of currency"),
                commandContext.getSource());
        return 1;
    }

    private static int showAllMilestones(CommandContext<class_2168> commandContext) {
        class_5250 text = class_2561.method_43470("");
        Milestones.data.forEach((milestone) -> {
            // Only milestones that pass their availability test against the completed id list are
            // shown, and the saved state is fetched again for each milestone.
            if (milestone.isAvailable(StateSaverAndLoader.getCompleted(commandContext))) {
                // A separator goes before every listed entry but the first.
                if (!text.getString().isEmpty()) {
                    text.method_27693("\n");
                }
                text.method_10852(milestone.toText());
            }
        });

        feedback(text, commandContext.getSource());
        return 1;
    }

    private static int depositAllToMilestone(CommandContext<class_2168> commandContext) {
        Milestone milestone;

        try {
            // The name lookup returns null for an unknown name, which is reported as feedback
            // rather than as an error.
            milestone = Milestones.getByName(StringArgumentType.getString(commandContext, "milestone"));

            if (milestone == null) {
                feedback("No such milestone exists.", commandContext.getSource());
                return 0;
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        try {
            // The command source must be a player, or the CommandSyntaxException is rethrown.
            // Everything held is offered, and the shared routine pays only what the milestone
            // still lacks, so the rest stays with the player as change.
            int currentHeld = InventoryCounter.getCurrencyHeld(commandContext.getSource().method_9207());
            _depositToMilestone(commandContext.getSource().method_9207(), milestone, currentHeld);
        } catch (CommandSyntaxException e) {
            throw new RuntimeException(e);
        }
        return 1;
    }

    private static int depositToMilestone(CommandContext<class_2168> commandContext) {
        Milestone milestone;
        int amount;

        try {
            milestone = Milestones.getByName(StringArgumentType.getString(commandContext, "milestone"));
            // The amount argument is registered with a minimum of 0, so a negative value never
            // reaches this point.
            amount = IntegerArgumentType.getInteger(commandContext, "amount");

            if (milestone == null) {
                feedback("No such milestone exists.", commandContext.getSource());
                return 0;
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        try {
            int currentHeld = InventoryCounter.getCurrencyHeld(commandContext.getSource().method_9207());
            // Rejects an amount above the balance before anything is taken, which keeps the
            // precondition of removeFromPlayer.
            if (currentHeld < amount) {
                feedback("You do not have that much on you.", commandContext.getSource());
                return 0;
            }
            assert milestone != null;
            _depositToMilestone(commandContext.getSource().method_9207(), milestone, amount);
        } catch (CommandSyntaxException e) {
            throw new RuntimeException(e);
        }
        return 1;
    }

    private static void _depositToMilestone(class_1657 player, Milestone milestone, int amount) {
        // Loading the saved state puts the saved progress into the milestone before it is read.
        StateSaverAndLoader.getServerState(player.method_5682());
        // Caps the payment at the remaining cost. A milestone at 200 of 250 with 100 offered takes
        // 50. A full milestone takes 0; the player's coins are then still cleared and given back
        // as change.
        int amountToBePaid = Math.min(amount, milestone.cost - milestone.progress);
        InventoryCounter.removeFromPlayer(player, amountToBePaid);
        // Progress rises only after the coins are removed, and by exactly the amount taken.
        milestone.setProgress(milestone.progress + amountToBePaid, player.method_5682());
        // Announces the deposit to every player in every loaded world of the server.
        Objects.requireNonNull(player.method_5682())
                .method_3738()
                .forEach(serverWorld -> serverWorld.method_18456().forEach(
                        serverPlayerEntity -> serverPlayerEntity.method_64398(class_2561.method_43470(player.method_5477().getString())
                                .method_27693(" has deposited ")
                                .method_27693(String.valueOf(amountToBePaid))
                                .method_27693(" shards to the milestone ")
                                .method_10852(milestone.getNameText())
                        )
                ));
    }

    /**
     * Two command trees are registered through the Fabric callback, so they are added whenever the
     * server builds its dispatcher. The seva-ya-utils tree, with charge and get-money, needs
     * permission level 2; the milestones tree has no requirement. Under deposit, giving only a
     * milestone name deposits everything held, and adding an amount deposits that much.
     */
    public static void initialize() {
        CommandRegistrationCallback.EVENT.register((commandDispatcher, commandRegistryAccess, registrationEnvironment) -> commandDispatcher.register(
                class_2170.method_9247("seva-ya-utils")
                        .requires(source -> source.method_9259(2))
                        .then(class_2170.method_9247("charge")
                                .then(class_2170.method_9244("player", class_2186.method_9305())
                                        .then(class_2170.method_9244("amount", IntegerArgumentType.integer())
                                                .executes(SevayicCommands::chargePlayer))))
                        .then(class_2170.method_9247("get-money")
                                .then(class_2170.method_9244("player", class_2186.method_9305())
                                        .executes(SevayicCommands::getMoney)))));

        CommandRegistrationCallback.EVENT.register((commandDispatcher, commandRegistryAccess, registrationEnvironment) -> commandDispatcher.register(
                class_2170.method_9247("milestones")
                        .then(class_2170.method_9247("show-all")
                                .executes(SevayicCommands::showAllMilestones))
                        .then(class_2170.method_9247("deposit")
                                .then(class_2170.method_9244("milestone", StringArgumentType.string())
                                        .suggests(new MilestoneSuggester())
                                        .executes(SevayicCommands::depositAllToMilestone)
                                        .then(class_2170.method_9244("amount", IntegerArgumentType.integer(0))
                                                .executes(SevayicCommands::depositToMilestone))))));
    }
}
