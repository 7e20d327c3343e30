package app.proto;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/** Keeps one value per key, made on the first request. */
public final class Cache {
    private final Map<Object, Object> values = new HashMap<>();

    @SuppressWarnings("unchecked")
    public synchronized <T> T get(Object key, Supplier<T> create) {
        Object value = values.get(key);
        if (value == null) {
            value = create.get();
            values.put(key, value);
        }
        return (T) value;
    }
}
