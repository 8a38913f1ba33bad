// Stand-in for Minecraft's Ingredient: the items a recipe slot takes.
package net.minecraft;

public record class_1856(class_1792 item) {
    public boolean method_8093(class_1799 stack) {
        return stack.method_7909() == item;
    }
}
