// Stands in for the realtime database's reference to one place of its tree.
package datasource;

import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import snapshot.AdResponse;

public final class AdReference {
    private final JSONObject tree;
    private final String[] path;

    public AdReference(JSONObject tree, String[] path) {
        this.tree = tree;
        this.path = path;
    }

    public AdReference child(String key) {
        String[] childPath = Arrays.copyOf(path, path.length + 1);
        childPath[path.length] = key;
        return new AdReference(tree, childPath);
    }

    /** Answers once, on the main thread, with the value stored here then, or null. */
    public void addSingleListener(AdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResponse(new AdResponse(read())));
    }

    /** Stores the value here; null removes it. */
    public void setValue(Object value) {
        synchronized (tree) {
            JSONObject node = tree;
            try {
                for (int i = 0; i < path.length - 1; i++) {
                    if (node.optJSONObject(path[i]) == null) {
                        node.put(path[i], new JSONObject());
                    }
                    node = node.getJSONObject(path[i]);
                }
                // Unlike the database, where setValue on the root replaces the whole tree, a root
                // reference here has no last key and throws ArrayIndexOutOfBoundsException.
                node.put(path[path.length - 1], value);
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }

    private Object read() {
        synchronized (tree) {
            Object node = tree;
            for (String key : path) {
                node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
            }
            return node == JSONObject.NULL ? null : node;
        }
    }
}
