// Stand-in for Minecraft's FireworkRocketRecipe: paper, one to three gunpowder and any number of
// firework stars.
package net.minecraft;

public class class_1851 extends class_1852 {
    private static final class_1856 PAPER = ingredient("minecraft:paper");
    private static final class_1856 DURATION_MODIFIER = ingredient("minecraft:gunpowder");
    private static final class_1856 FIREWORK_STAR = ingredient("minecraft:firework_star");

    public class_1851(class_7710 category) {
        super(category);
    }

    private static class_1856 ingredient(String id) {
        // Makes and registers a new item under the id, where the game's recipe only uses items
        // that already exist.
        return new class_1856(class_7923.field_41178.register(class_2960.method_60654(id), new class_1792()));
    }

    @Override
    public boolean matches(class_9694 input, class_1937 world) {
        int paper = 0;
        int gunpowder = 0;
        for (int i = 0; i < input.method_59983(); i++) {
            class_1799 stack = input.method_59984(i);
            if (PAPER.method_8093(stack)) paper++;
            else if (DURATION_MODIFIER.method_8093(stack)) gunpowder++;
            else if (!stack.method_7960() && !FIREWORK_STAR.method_8093(stack)) return false;
        }
        return paper == 1 && gunpowder >= 1 && gunpowder <= 3;
    }
}
