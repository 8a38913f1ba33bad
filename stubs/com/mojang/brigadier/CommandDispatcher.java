// Stand-in for Brigadier's CommandDispatcher: a tree of literal and argument nodes that parses a
// command line, runs the command it names and lists the completions at the end of a line.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
    private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

    public void register(ArgumentBuilder<S> command) {
        root.then(command);
    }

    public int execute(String line, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new HashMap<>();
        ArgumentBuilder<S> node = walk(split(line, new ArrayList<>()), source, arguments);
        if (node.command == null) {
            throw new CommandSyntaxException("Unknown or incomplete command");
        }
        return node.command.run(new CommandContext<>(source, arguments));
    }

    /** The completions offered for the last, unfinished word of the line. */
    public List<String> complete(String line, S source) throws CommandSyntaxException {
        List<Integer> starts = new ArrayList<>();
        List<String> words = split(line, starts);
        String remaining = "";
        if (!line.isEmpty() && !line.endsWith(" ")) {
            remaining = line.substring(starts.getLast());
            words.removeLast();
        }
        Map<String, Object> arguments = new HashMap<>();
        ArgumentBuilder<S> node = walk(words, source, arguments);
        SuggestionsBuilder builder = new SuggestionsBuilder(remaining);
        for (ArgumentBuilder<S> child : node.children) {
            if (!child.requirement.test(source)) continue;
            if (child.type == null && child.name.startsWith(remaining)) {
                builder.suggest(child.name);
            } else if (child.suggestions != null) {
                child.suggestions.getSuggestions(new CommandContext<>(source, arguments), builder);
            }
        }
        return builder.buildFuture().join().getList();
    }

    private ArgumentBuilder<S> walk(List<String> words, S source, Map<String, Object> arguments) throws CommandSyntaxException {
        ArgumentBuilder<S> node = root;
        for (String word : words) {
            ArgumentBuilder<S> next = null;
            for (ArgumentBuilder<S> child : node.children) {
                if (!child.requirement.test(source)) continue;
                if (child.type != null) {
                    arguments.put(child.name, child.type.parse(word));
                } else if (!child.name.equals(word)) {
                    continue;
                }
                next = child;
                break;
            }
            if (next == null) {
                throw new CommandSyntaxException("Unknown or incomplete command");
            }
            node = next;
        }
        return node;
    }

    /** Splits a line into words; a word in double quotes may hold spaces. */
    private static List<String> split(String line, List<Integer> starts) {
        List<String> words = new ArrayList<>();
        int i = 0;
        while (i < line.length()) {
            if (line.charAt(i) == ' ') {
                i++;
                continue;
            }
            starts.add(i);
            boolean quoted = line.charAt(i) == '"';
            int end = line.indexOf(quoted ? '"' : ' ', i + 1);
            if (end < 0) end = line.length();
            words.add(line.substring(quoted ? i + 1 : i, end));
            i = quoted ? end + 1 : end;
        }
        return words;
    }
}
