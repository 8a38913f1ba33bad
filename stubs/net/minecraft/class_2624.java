// Stand-in for Minecraft's LockableContainerBlockEntity: a container block's slots.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class class_2624 implements class_1263 {
    /**
     * Holds the slots itself; in the game each subclass keeps its own.
     */
    private final List<class_1799> stacks;

    protected class_2624(int size) {
        stacks = new ArrayList<>(Collections.nCopies(size, class_1799.empty()));
    }

    @Override
    public List<class_1799> stacks() {
        return stacks;
    }
}
