// Stand-in for Minecraft's PersistentStateManager: gets or creates a state by id, reading it from
// the world's data folder the first time it is asked for, and writes the dirty ones on save.
package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonParser;

public class class_26 {
    private final Path folder;
    private final Map<String, class_18> states = new HashMap<>();

    public class_26(Path folder) {
        this.folder = folder;
    }

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(class_18.class_8645<T> type, String id) {
        return (T) states.computeIfAbsent(id, key -> {
            Path file = folder.resolve(id + ".json");
            try {
                return Files.exists(file)
                        ? type.reader().apply(class_2487.fromJson(JsonParser.parseString(Files.readString(file)).getAsJsonObject()), null)
                        : type.constructor().get();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    public void save() throws IOException {
        Files.createDirectories(folder);
        for (Map.Entry<String, class_18> state : states.entrySet()) {
            if (state.getValue().isDirty()) {
                Files.writeString(folder.resolve(state.getKey() + ".json"), state.getValue().method_75(new class_2487(), null).toJson().toString());
            }
        }
    }
}
