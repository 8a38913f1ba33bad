// Stand-in for Minecraft's ItemStack: an item and a count.
package net.minecraft;

public class class_1799 {
    /**
     * One cap for every item; the game gives each item its own maximum stack size.
     */
    public static final int MAX_COUNT = 64;

    private final class_1792 item;
    private int count;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public static class_1799 empty() {
        return new class_1799(class_7923.field_41178.defaultValue, 0);
    }

    public class_1792 method_7909() {
        return item;
    }

    public boolean method_7960() {
        return count <= 0 || item == class_7923.field_41178.defaultValue;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public String toString() {
        return count + " " + item;
    }
}
