// Stand-in for Minecraft's CommandSource helper that filters completions by what is typed.
package net.minecraft;

import java.util.Locale;

public interface class_2172 {
    static boolean method_27136(String remaining, String candidate) {
        return candidate.toLowerCase(Locale.ROOT).startsWith(remaining.toLowerCase(Locale.ROOT));
    }
}
