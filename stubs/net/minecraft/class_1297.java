// Stand-in for Minecraft's Entity: lives in a world, on that world's server.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public abstract class class_1297 {
    public final class_5819 field_5974 = new class_5819();
    private final class_1937 world;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.world = world;
    }

    public MinecraftServer method_5682() {
        return world.server;
    }

    public class_2561 method_5477() {
        return class_2561.method_43470(getClass().getSimpleName());
    }
}
