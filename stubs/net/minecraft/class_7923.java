// Stand-in for Minecraft's Registries: the item registry, which gives back what was registered under
// an id, and the default item (air) where nothing was.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_7923 {
    public static final DefaultedRegistry<class_1792> field_41178 = new DefaultedRegistry<>(class_2960.method_60654("minecraft:air"), new class_1792());

    public static class DefaultedRegistry<T> {
        private final Map<class_2960, T> byId = new HashMap<>();
        private final Map<T, class_2960> ids = new HashMap<>();
        public final T defaultValue;

        DefaultedRegistry(class_2960 defaultId, T defaultValue) {
            this.defaultValue = defaultValue;
            register(defaultId, defaultValue);
        }

        public T register(class_2960 id, T value) {
            byId.put(id, value);
            ids.put(value, id);
            return value;
        }

        public T method_63535(class_2960 id) {
            return byId.getOrDefault(id, defaultValue);
        }

        public class_2960 getId(T value) {
            return ids.get(value);
        }
    }
}
