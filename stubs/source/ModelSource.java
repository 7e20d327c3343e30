// Stands in for the translation model server: serves the word lists shipped in stubs/source.
package source;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ModelSource {
    /** Model names ("pl_en") the server has no list for; only tests add to it. */
    public static final Set<String> WITHHELD = ConcurrentHashMap.newKeySet();

    public byte[] fetch(String modelName) throws IOException {
        InputStream in = WITHHELD.contains(modelName) ? null : ModelSource.class.getResourceAsStream("/source/" + modelName + ".txt");
        if (in == null) {
            throw new FileNotFoundException("No model " + modelName);
        }
        try (in) {
            return in.readAllBytes();
        }
    }
}
