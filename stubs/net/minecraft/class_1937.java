// Stand-in for Minecraft's World: knows the server it runs on.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public abstract class class_1937 {
    public static final class_5321<class_1937> field_25179 = new class_5321<>(class_2960.method_60654("minecraft:overworld"));

    public final MinecraftServer server;

    protected class_1937(MinecraftServer server) {
        this.server = server;
    }
}
