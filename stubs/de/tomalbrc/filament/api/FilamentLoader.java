// Stand-in for Filament's loader: registers each item defined in the mod's resources, one JSON file
// an item under data/<namespace>/filament/item/, under the file's "id".
package de.tomalbrc.filament.api;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class FilamentLoader {
    public static void loadItems(String namespace) {
        try (Stream<Path> files = Files.list(Path.of(FilamentLoader.class.getClassLoader().getResource("data/" + namespace + "/filament/item").toURI()))) {
            for (Path file : files.toList()) {
                String id = JsonParser.parseString(Files.readString(file)).getAsJsonObject().get("id").getAsString();
                class_7923.field_41178.register(class_2960.method_60654(id), new class_1792());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }
}
