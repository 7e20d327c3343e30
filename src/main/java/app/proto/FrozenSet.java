package app.proto;

import java.util.AbstractSet;

/** An unchangeable set. */
public abstract class FrozenSet<E> extends AbstractSet<E> {
    /** The largest hash table a set uses. */
    public static final int TABLE_LIMIT = 1 << 30;

    /** The power-of-two table size that keeps count elements at most 70% of the table. */
    public static int tableSize(final int count) {
        int size = Math.max(Integer.highestOneBit(count - 1) << 1, 2);
        while (size < TABLE_LIMIT && size * 0.7 < count) {
            size <<= 1;
        }
        return size;
    }
}
