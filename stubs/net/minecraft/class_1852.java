// Stand-in for Minecraft's SpecialCraftingRecipe: a crafting recipe that checks its grid in code.
package net.minecraft;

public abstract class class_1852 {
    public class_1852(class_7710 category) {
    }

    public abstract boolean matches(class_9694 input, class_1937 world);
}
