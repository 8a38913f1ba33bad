// Stand-in for Minecraft's TradedItem: an item and how many a trade asks for.
package net.minecraft;

public record class_9306(class_1792 item, int count) {
    @Override
    public String toString() {
        return count + " " + item;
    }
}
