package app.proto;

import java.util.HashMap;
import java.util.Map;

import mlcommon.ModelResource;

/** The model resources tasks use, each loaded once before its first task. */
public final class TaskManager {
    private final Map<ModelResource, Boolean> loaded = new HashMap<>();

    public synchronized void register(ModelResource resource) {
        loaded.putIfAbsent(resource, false);
    }

    /** Loads a registered resource unless it already is; a failed load is tried again next time. */
    public synchronized void load(ModelResource resource) throws Exception {
        if (Boolean.FALSE.equals(loaded.get(resource))) {
            resource.load();
            loaded.put(resource, true);
        }
    }
}
