// Stands in for the realtime database: an in-process tree of values seeded from database.json, nothing fetched.
package datasource;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdLoader {
    private static AdLoader instance;

    /** The whole tree; references lock it while they read or write. */
    public final JSONObject tree;

    private AdLoader(JSONObject tree) {
        this.tree = tree;
    }

    public static synchronized AdLoader getInstance() {
        if (instance == null) {
            try (InputStream in = AdLoader.class.getResourceAsStream("database.json")) {
                instance = new AdLoader(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("database.json can not be read", e);
            }
        }
        return instance;
    }

    public AdReference getRoot() {
        return new AdReference(tree, new String[0]);
    }
}
