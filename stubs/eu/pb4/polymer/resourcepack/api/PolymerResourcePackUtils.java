// Stand-in for Polymer's server resource pack: takes in the mods' assets/<modId>/ files and packs
// them into one zip, which players may be made to accept.
package eu.pb4.polymer.resourcepack.api;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class PolymerResourcePackUtils {
    private static final List<String> modIds = new ArrayList<>();
    private static boolean required;

    public static boolean addModAssets(String modId) {
        return modIds.add(modId);
    }

    public static void markAsRequired() {
        required = true;
    }

    public static boolean isRequired() {
        return required;
    }

    /** Writes the pack and returns how many files it holds. */
    public static int build(Path zip) throws IOException, URISyntaxException {
        int count = 0;
        try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(zip))) {
            for (String modId : modIds) {
                Path assets = Path.of(PolymerResourcePackUtils.class.getClassLoader().getResource("assets/" + modId).toURI());
                try (Stream<Path> files = Files.walk(assets)) {
                    for (Path file : files.filter(Files::isRegularFile).toList()) {
                        out.putNextEntry(new ZipEntry("assets/" + modId + "/" + assets.relativize(file)));
                        out.write(Files.readAllBytes(file));
                        count++;
                    }
                }
            }
        }
        return count;
    }
}
