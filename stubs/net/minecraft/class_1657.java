// Stand-in for Minecraft's PlayerEntity: a name and an inventory.
package net.minecraft;

public abstract class class_1657 extends class_1297 {
    private final String name;
    private final class_1661 inventory = new class_1661();

    protected class_1657(class_1937 world, String name) {
        super(null, world);
        this.name = name;
    }

    @Override
    public class_2561 method_5477() {
        return class_2561.method_43470(name);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    /** Gives the stack; what does not fit would drop at the player's feet, and is reported here. */
    public void method_64399(class_1799 stack) {
        int dropped = inventory.insert(stack);
        if (dropped > 0) {
            System.out.println(name + " dropped " + dropped + " " + stack.method_7909());
        }
    }
}
