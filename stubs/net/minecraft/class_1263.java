// Stand-in for Minecraft's Inventory: numbered slots of item stacks.
package net.minecraft;

import java.util.List;

public interface class_1263 {
    /** The slots themselves; the game's inventories each keep their own. */
    List<class_1799> stacks();

    default int method_5439() {
        return stacks().size();
    }

    default class_1799 method_5438(int slot) {
        return stacks().get(slot);
    }

    default class_1799 method_5441(int slot) {
        return stacks().set(slot, class_1799.empty());
    }

    default int method_18861(class_1792 item) {
        return stacks().stream().filter(stack -> stack.method_7909() == item).mapToInt(class_1799::getCount).sum();
    }
}
