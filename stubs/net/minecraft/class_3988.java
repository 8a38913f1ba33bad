// Stand-in for Minecraft's MerchantEntity: its offers are filled the first time they are asked for.
package net.minecraft;

public abstract class class_3988 extends class_1297 {
    private class_1916 offers;

    public class_3988(class_1299<? extends class_3988> entityType, class_1937 world) {
        super(entityType, world);
    }

    public class_1916 method_8264() {
        if (offers == null) {
            offers = new class_1916();
            fillRecipes();
        }
        return offers;
    }

    protected abstract void fillRecipes();
}
