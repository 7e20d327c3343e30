/*
 * Declares a map read by key, where any null result counts as absent.
 */
package app.proto;

public abstract class ImmutableMap<K, V> {
    public abstract V get(Object key);

    public final boolean containsKey(Object key) {
        return get(key) != null;
    }
}
