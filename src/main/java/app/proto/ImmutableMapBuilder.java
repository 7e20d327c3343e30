/*
 * Map builder that appends entries to a flat array, with keys at even and values at odd positions.
 */
package app.proto;

import java.util.Arrays;

public final class ImmutableMapBuilder<K, V> extends MapBuilderBase<K, V> {
    /**
     * Grows before validating: at size 3 the new pair needs length 8, so a 6-slot array is
     * expanded first, then EntryValidator.check runs before the write, leaving size unchanged if
     * it throws.
     */
    public MapBuilderBase put(Object key, Object value) {
        int newSize = this.size + 1;
        int requiredLength = newSize << 1;
        Object[] current = this.entries;
        if (requiredLength > current.length) {
            this.entries = Arrays.copyOf(current, CollectionBuilder.expandedCapacity(current.length, requiredLength));
        }
        EntryValidator.check(key, value);
        Object[] updated = this.entries;
        int oldSize = this.size;
        int index = oldSize * 2;
        updated[index] = key;
        updated[index + 1] = value;
        this.size = oldSize + 1;
        return this;
    }
}
