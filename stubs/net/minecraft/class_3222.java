// Stand-in for Minecraft's ServerPlayerEntity: an online player, whose messages are printed with
// the player's name in front.
package net.minecraft;

public class class_3222 extends class_1657 {
    public class_3222(class_3218 world, String name) {
        super(world, name);
    }

    public void method_64398(class_2561 message) {
        System.out.println("[" + method_5477().getString() + "] " + message.getString());
    }
}
