/*
 * Backs a read-only hash set with arrays fixed at construction: contains probes the table, while
 * size and iteration use the element array in arrival order.
 */
package app.proto;

import java.util.Iterator;

import app.hashing.HashUtil;

/**
 * A set whose unique elements are the first size of elements, in arrival order; table holds them
 * open-addressed at HashUtil.smear(hashCode) & mask, probing linearly.
 */
public final class HashFrozenSet<E> extends FrozenSet<E> {
    /**
     * With mask 0 and a single null slot, every lookup lands on that slot and answers false.
     */
    public static final HashFrozenSet<Object> EMPTY = new HashFrozenSet<>(new Object[0], 0, new Object[1], 0, 0);

    private final Object[] elements;
    private final int hashCode;
    private final Object[] table;
    private final int mask;
    private final int size;

    public HashFrozenSet(final Object[] elements, final int hashCode, final Object[] table, final int mask, final int size) {
        this.elements = elements;
        this.hashCode = hashCode;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public boolean contains(final Object o) {
        if (o == null) {
            return false;
        }
        // Probing ends only at a null slot, so the table must keep at least one empty slot, and
        // mask must keep each index inside the table.
        for (int slot = HashUtil.smear(o.hashCode()); ; slot++) {
            final Object existing = table[slot & mask];
            if (existing == null) {
                return false;
            }
            if (existing.equals(o)) {
                return true;
            }
        }
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Iterator<E> iterator() {
        return new FrozenListIterator<>(elements, size);
    }

    @Override
    public int hashCode() {
        // Returned as passed in, not recomputed, so the caller must supply the sum of element
        // hashes that the Set contract requires.
        return hashCode;
    }
}
