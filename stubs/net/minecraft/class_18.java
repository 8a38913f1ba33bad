// Stand-in for Minecraft's PersistentState: saved data that is written when marked dirty.
package net.minecraft;

import java.util.function.BiFunction;
import java.util.function.Supplier;

public abstract class class_18 {
    private boolean dirty;

    public void method_80() {
        dirty = true;
    }

    public boolean isDirty() {
        return dirty;
    }

    public abstract class_2487 method_75(class_2487 nbt, class_7225.class_7874 registries);

    /** How a state is made new, and how it is read back from its saved data. */
    public record class_8645<T extends class_18>(Supplier<T> constructor,
            BiFunction<class_2487, class_7225.class_7874, T> reader, class_4284 dataFixType) {
    }
}
