/*
 * Grows a plain array of elements as they are added, by about half again each time it fills.
 */
package app.proto;

import java.util.Arrays;

public abstract class CollectionBuilder<E> {
    public Object[] contents = new Object[4];
    public int size;

    /** The capacity to grow to: half again the old one, at least minCapacity. */
    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        // A negative minimum means size + 1 overflowed past Integer.MAX_VALUE.
        if (minCapacity < 0) {
            throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
        }
        // Example: old 4 and min 5 give 4 + 2 + 1 = 7; the +1 lets an empty array grow to 1.
        int capacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (capacity < minCapacity) {
            capacity = minCapacity;
        }
        // Overflow from large capacities clamps to Integer.MAX_VALUE.
        return capacity < 0 ? Integer.MAX_VALUE : capacity;
    }

    public CollectionBuilder add(E element) {
        if (size == contents.length) {
            contents = Arrays.copyOf(contents, expandedCapacity(contents.length, size + 1));
        }
        contents[size++] = element;
        return this;
    }
}
