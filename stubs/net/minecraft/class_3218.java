// Stand-in for Minecraft's ServerWorld: its players and its saved data in the world folder.
package net.minecraft;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final class_26 persistentStateManager;
    private final List<class_3222> players = new ArrayList<>();

    public class_3218(MinecraftServer server, Path folder) {
        super(server);
        persistentStateManager = new class_26(folder.resolve("data"));
    }

    public class_26 method_17983() {
        return persistentStateManager;
    }

    public List<class_3222> method_18456() {
        return players;
    }
}
