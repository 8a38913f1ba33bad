// Stand-in for Minecraft's CommandManager: holds the command dispatcher and runs command lines,
// reporting what goes wrong to the source as the game does.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_2170 {
    public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    public static ArgumentBuilder<class_2168> method_9247(String literal) {
        return new ArgumentBuilder<>(literal, null);
    }

    public static ArgumentBuilder<class_2168> method_9244(String name, ArgumentType<?> type) {
        return new ArgumentBuilder<>(name, type);
    }

    /** A command line handed over by code: it is printed, then run. */
    public void method_44252(class_2168 source, String command) {
        System.out.println(source.getName() + " ran " + command);
        run(source, command);
    }

    public void run(class_2168 source, String command) {
        try {
            dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
        } catch (CommandSyntaxException e) {
            source.method_9226(() -> class_2561.method_43470(e.getMessage()), false);
        } catch (RuntimeException e) {
            source.method_9226(() -> class_2561.method_43470("An unexpected error occurred trying to execute that command"), false);
        }
    }

    public enum class_5364 {
        DEDICATED
    }
}
