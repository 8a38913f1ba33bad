// Stand-in for Minecraft's ServerCommandSource: who runs a command, with what permission level.
// Feedback goes to the player, or is printed for the server's own source.
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

public class class_2168 {
    private final String name;
    private final int level;
    private final MinecraftServer server;
    private final class_3222 player;

    public class_2168(String name, int level, MinecraftServer server, class_3222 player) {
        this.name = name;
        this.level = level;
        this.server = server;
        this.player = player;
    }

    public String getName() {
        return name;
    }

    /**
     * broadcastToOps is ignored here; in the game, a true value also sends the feedback to
     * operators.
     */
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        if (player != null) {
            player.method_64398(feedback.get());
        } else {
            System.out.println(feedback.get().getString());
        }
    }

    public class_3222 method_9207() throws CommandSyntaxException {
        if (player == null) {
            throw new CommandSyntaxException("A player is required to run this command here");
        }
        return player;
    }

    public boolean method_9259(int level) {
        return this.level >= level;
    }

    public MinecraftServer method_9211() {
        return server;
    }
}
