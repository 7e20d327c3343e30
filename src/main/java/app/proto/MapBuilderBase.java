package app.proto;

/** Builds an immutable map from keys and values kept side by side in one array. */
public abstract class MapBuilderBase<K, V> {
    public Object[] entries = new Object[8];
    public int size;
}
