/*
 * Checks a list of long values through its boxed list methods: growth and shifting on insert and
 * remove, bounds errors that name the index and size, refusal of changes once frozen, and equality
 * with other lists. Each test builds its list either directly or through the of helper.
 */
package app.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;

import org.junit.Test;

public class LongArrayListTest {
    /**
     * Casting each value to Object boxes it to Long and sends it through the add overload that
     * takes an object.
     */
    private static LongArrayList of(long... values) {
        LongArrayList list = new LongArrayList();
        for (long value : values) {
            list.add((Object) value);
        }
        return list;
    }

    @Test
    public void growsAndShiftsOnInsertAndRemove() {
        LongArrayList list = new LongArrayList();
        // Adding 25 values checks that storage grows as the list fills.
        for (long i = 0; i < 25; i++) {
            list.add((Object) i);
        }
        assertEquals(25, list.size());
        assertEquals(24L, list.getLong(24));
        // Inserting 100 at the front shifts every value one place right, giving 100, 0, 1, ... and
        // a size of 26.
        list.add(0, (Object) 100L);
        assertEquals(Arrays.asList(100L, 0L, 1L), list.subList(0, 3));
        // Index 2 now holds 1, so remove returns it and the later values move back, restoring the
        // size to 25.
        assertEquals(1L, list.remove(2));
        assertEquals(Arrays.asList(100L, 0L, 2L), list.subList(0, 3));
        assertEquals(25, list.size());
    }

    @Test
    public void indexOutsideTheListIsRefusedWithItsPosition() {
        LongArrayList list = of(1, 2, 3);
        // Each message names the bad index and the current size; the cases read at index size and
        // insert at -1 and 4, just outside the list of three.
        assertEquals("Index:3, Size:3", assertThrows(IndexOutOfBoundsException.class, () -> list.getLong(3)).getMessage());
        assertEquals("Index:-1, Size:3", assertThrows(IndexOutOfBoundsException.class, () -> list.add(-1, (Object) 5L)).getMessage());
        assertEquals("Index:4, Size:3", assertThrows(IndexOutOfBoundsException.class, () -> list.add(4, (Object) 5L)).getMessage());
    }

    @Test
    public void frozenListRefusesChangesButItsCopyTakesThem() {
        LongArrayList list = of(1, 2);
        list.makeImmutable();
        assertThrows(UnsupportedOperationException.class, () -> list.add((Object) 3L));
        assertThrows(UnsupportedOperationException.class, () -> list.remove(0));
        assertThrows(UnsupportedOperationException.class, () -> list.set(0, 9L));
        assertThrows(UnsupportedOperationException.class, () -> list.addAll(of(3)));
        // The copy takes the next value while the frozen original keeps its two elements.
        ProtoList copy = list.mutableCopyWithCapacity(4);
        copy.add(3L);
        assertEquals(Arrays.asList(1L, 2L, 3L), copy);
        assertEquals(2, list.size());
    }

    @Test
    public void equalsListsOfTheSameValues() {
        LongArrayList list = of(7, -1, Long.MAX_VALUE);
        assertEquals(of(7, -1, Long.MAX_VALUE), list);
        // Equality also holds against a plain java.util list of the same boxed values, and the
        // hash matches the one the standard List contract gives for that list.
        assertEquals(Arrays.asList(7L, -1L, Long.MAX_VALUE), list);
        assertEquals(Arrays.asList(7L, -1L, Long.MAX_VALUE).hashCode(), list.hashCode());
        // A shorter list and one differing only in its last value both compare unequal.
        assertNotEquals(of(7, -1), list);
        assertNotEquals(of(7, -1, 0), list);
    }
}
