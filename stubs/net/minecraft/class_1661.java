// Stand-in for Minecraft's PlayerInventory: 36 slots that take stacks of at most 64.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1661 implements class_1263 {
    private final List<class_1799> stacks = new ArrayList<>();

    public class_1661() {
        for (int i = 0; i < 36; i++) stacks.add(class_1799.empty());
    }

    @Override
    public List<class_1799> stacks() {
        return stacks;
    }

    /** Tops up stacks of the same item first, then fills empty slots; returns how many did not fit. */
    public int insert(class_1799 stack) {
        int left = stack.method_7960() ? 0 : stack.getCount();
        for (boolean merging : new boolean[] {true, false}) {
            for (int i = 0; i < stacks.size() && left > 0; i++) {
                class_1799 slot = stacks.get(i);
                if (merging ? slot.method_7909() != stack.method_7909() || slot.method_7960() : !slot.method_7960()) continue;
                if (!merging) stacks.set(i, slot = new class_1799(stack.method_7909(), 0));
                int moved = Math.min(left, class_1799.MAX_COUNT - slot.getCount());
                slot.setCount(slot.getCount() + moved);
                left -= moved;
            }
        }
        return left;
    }
}
