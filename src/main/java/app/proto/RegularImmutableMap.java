/*
 * An immutable map over alternating key/value entries, with an int table of entry indexes built
 * from them. Lookup probes linearly from the key's slot until it meets -1.
 */
package app.proto;

/** An immutable map over a builder's alternating keys and values, found through a hash table. */
public final class RegularImmutableMap<K, V> extends ImmutableMap<K, V> {
    public static final ImmutableMap<Object, Object> EMPTY = new RegularImmutableMap<>(new Object[0], 0);
    private final Object[] entries;
    private final int[] table;

    public RegularImmutableMap(Object[] entries, int size) {
        this.entries = entries;
        this.table = ArrayFactory.fromArray(entries, size, Sizes.tableSize(size), 0);
    }

    @Override
    public V get(Object key) {
        // A null key is never stored, so the lookup returns null at once.
        if (key == null) {
            return null;
        }
        // Entry i's key is entries[2*i] and its value is entries[2*i+1]. The mask wraps the probe
        // and relies on a power-of-two table length.
        for (int slot = ArrayFactory.slot(key, table.length); table[slot] != -1; slot = (slot + 1) & (table.length - 1)) {
            if (entries[2 * table[slot]].equals(key)) {
                return (V) entries[2 * table[slot] + 1];
            }
        }
        return null;
    }
}
