// Stand-in for the Minecraft dedicated server: one overworld in a world folder, online players, the
// command manager, the server resource pack, and a console that reads commands from standard input.
package net.minecraft.server;

import eu.pb4.polymer.resourcepack.api.PolymerResourcePackUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1299;
import net.minecraft.class_1799;
import net.minecraft.class_1851;
import net.minecraft.class_1937;
import net.minecraft.class_1792;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3989;
import net.minecraft.class_5321;
import net.minecraft.class_7710;
import net.minecraft.class_7923;
import net.minecraft.class_9694;

public class MinecraftServer {
    private static final Pattern CHAT = Pattern.compile("(\\w+): (.*)", Pattern.DOTALL);

    private final class_3218 overworld;
    private final class_2170 commandManager = new class_2170();
    private final class_1851 fireworkRocketRecipe = new class_1851(class_7710.MISC);

    public MinecraftServer(Path worldFolder) {
        overworld = new class_3218(this, worldFolder);
        // Each command callback runs once here with null for the registry access, where the game
        // hands over a real one.
        CommandRegistrationCallback.EVENT.listeners().forEach(callback -> callback.register(commandManager.dispatcher, null, class_2170.class_5364.DEDICATED));
    }

    public class_3218 method_3847(class_5321<class_1937> key) {
        return key.equals(class_1937.field_25179) ? overworld : null;
    }

    public Iterable<class_3218> method_3738() {
        return List.of(overworld);
    }

    public class_2170 method_3734() {
        return commandManager;
    }

    public class_2168 method_3739() {
        return new class_2168("Server", 4, this, null);
    }

    public class_3222 getPlayer(String name) {
        return overworld.method_18456().stream().filter(player -> player.method_5477().getString().equals(name)).findFirst().orElse(null);
    }

    /** Starts on the world folder given, by default ./world, and runs console lines until "stop". */
    public static void main(String[] args) throws Exception {
        MinecraftServer server = new MinecraftServer(Path.of(args.length > 0 ? args[0] : "world"));
        Path pack = Path.of("resource_pack.zip");
        System.out.println("Resource pack " + pack + ": " + PolymerResourcePackUtils.build(pack) + " files, required: " + PolymerResourcePackUtils.isRequired());
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = console.readLine()) != null && !line.equals("stop"); ) {
            try {
                server.console(line);
            } catch (Exception e) {
                System.out.println(e);
            }
        }
        server.overworld.method_17983().save();
        System.out.println("Stopped");
    }

    /** "name: command" is typed by that player in chat, anything else by the console; a Tab at the end asks for completions. */
    private void console(String line) throws Exception {
        Matcher chat = CHAT.matcher(line);
        boolean typed = chat.matches();
        // A chat line runs at permission level 0 whoever the player is, where the game uses the
        // player's operator level.
        class_2168 source = typed ? new class_2168(chat.group(1), 0, this, getPlayer(chat.group(1))) : method_3739();
        String command = typed ? chat.group(2) : line;
        if (command.endsWith("\t")) {
            commandManager.dispatcher.complete(command.substring(0, command.length() - 1), source).forEach(System.out::println);
            return;
        }
        String[] words = command.split(" ");
        switch (typed ? "" : command.startsWith("summon ") ? command : words[0]) {
            case "join" -> {
                overworld.method_18456().add(new class_3222(overworld, words[1]));
                System.out.println(words[1] + " joined the game");
            }
            // Unlike the game's give command, an unknown id falls back to the registry default, so
            // it gives air instead of an error.
            case "give" -> getPlayer(words[1]).method_64399(new class_1799(item(words[2]), words.length > 3 ? Integer.parseInt(words[3]) : 1));
            case "inventory" -> getPlayer(words[1]).method_31548().stacks().stream().filter(stack -> !stack.method_7960()).forEach(System.out::println);
            // Makes a trader only to print its offers; unlike the game's summon, nothing is
            // spawned in the world.
            case "summon wandering_trader" -> new class_3989(new class_1299<>(), overworld).method_8264().forEach(System.out::println);
            case "craft" -> System.out.println("The firework rocket recipe " + (fireworkRocketRecipe.matches(new class_9694(
                    Arrays.stream(words).skip(1).map(id -> new class_1799(item(id), 1)).toList()), overworld) ? "matches" : "does not match"));
            default -> commandManager.run(source, command);
        }
    }

    private static class_1792 item(String id) {
        return class_7923.field_41178.method_63535(class_2960.method_60654(id));
    }
}
