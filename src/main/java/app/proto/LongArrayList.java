/*
 * List of primitive longs kept in a growable array, where the first size slots hold the elements
 * and the rest is spare capacity. The boxed List methods cast to Long and delegate to the
 * primitive helpers getLong, addLong and setLong, which check indexes through checkIndex. Each
 * mutator calls ensureIsMutable before writing, and structural removals and inserts bump modCount.
 */
package app.proto;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

import app.ads.CapacityMath;

public final class LongArrayList extends AbstractProtoList implements LongList, RandomAccess {
    public long[] longs;
    public int size;

    /**
     * Adopts the given array without copying, so the caller must stop writing to it; size must not
     * exceed longs.length.
     */
    public LongArrayList(long[] longs, int size) {
        this.longs = longs;
        this.size = size;
    }

    public LongArrayList() {
        this(new long[10], 0);
    }

    @Override
    public boolean add(Object element) {
        // The cast runs before ensureIsMutable, so a non-Long argument fails with
        // ClassCastException, and null with NullPointerException on unboxing, before mutability is
        // checked.
        long value = (Long) element;
        ensureIsMutable();
        // Grows only when every slot is in use, to the length CapacityMath.scaled(size, 3, 2, 1)
        // returns, copying the existing elements across.
        if (size == longs.length) {
            long[] newData = new long[CapacityMath.scaled(size, 3, 2, 1)];
            System.arraycopy(longs, 0, newData, 0, size);
            longs = newData;
        }
        longs[size++] = value;
        return true;
    }

    @Override
    public boolean contains(Object element) {
        return indexOf(element) != -1;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean addAll(Collection collection) {
        ensureIsMutable();
        Charset charset = ProtoUtil.CHARSET;
        Objects.requireNonNull(collection);
        // Only a LongArrayList source takes the bulk array copy below; any other collection goes
        // to the base class's addAll.
        if (!(collection instanceof LongArrayList)) {
            return super.addAll(collection);
        }
        LongArrayList list = (LongArrayList) collection;
        int elementCount = list.size;
        // An empty source leaves the list and modCount untouched and reports no change.
        if (elementCount == 0) {
            return false;
        }
        // Subtracting avoids int overflow in the check: at size Integer.MAX_VALUE - 2 with 5
        // incoming values the remainder 2 is too small, so OutOfMemoryError is thrown before any
        // resize.
        int remainderCapacity = Integer.MAX_VALUE - size;
        if (remainderCapacity < elementCount) {
            throw new OutOfMemoryError();
        }
        int newSize = size + elementCount;
        // Grows to exactly the combined size, not by the factor add uses: size 5 plus 3 values in
        // a 6-slot array gives an 8-slot array.
        if (newSize > longs.length) {
            longs = Arrays.copyOf(longs, newSize);
        }
        System.arraycopy(list.longs, 0, longs, size, list.size);
        size = newSize;
        modCount++;
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another LongArrayList gets the primitive element-by-element comparison; any other
        // object falls back to the base class's equality.
        if (!(obj instanceof LongArrayList)) {
            return super.equals(obj);
        }
        LongArrayList list = (LongArrayList) obj;
        if (size != list.size) {
            return false;
        }
        long[] data = list.longs;
        for (int i = 0; i < size; i++) {
            if (longs[i] != data[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and folds each value's ProtoUtil.hashLong into a 31-based running hash, so
        // equal element sequences hash alike.
        int hash = 1;
        for (int i = 0; i < size; i++) {
            hash = 31 * hash + ProtoUtil.hashLong(longs[i]);
        }
        return hash;
    }

    @Override
    public void removeRange(int start, int end) {
        ensureIsMutable();
        // Only reversed bounds are checked here; a negative start or an end past size makes
        // System.arraycopy throw IndexOutOfBoundsException.
        if (end < start) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        // Shifts the tail left over the removed slots: with size 6, removing [1, 3) moves the
        // three values at 3..5 down to 1..3 and leaves size 4.
        System.arraycopy(longs, end, longs, start, size - end);
        size -= (end - start);
        modCount++;
    }

    public void checkIndex(int index) {
        // Valid read and write positions are 0 through size - 1.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    public String outOfBoundsMessage(int index) {
        return app.text.Concat.of(35, "Index:", index, ", Size:", size);
    }

    @Override
    public boolean remove(Object element) {
        ensureIsMutable();
        for (int i = 0; i < size; i++) {
            // Each stored long is boxed for the comparison, so only a Long argument can match, a
            // null argument throws NullPointerException on a non-empty list, and just the first
            // match is removed.
            if (element.equals(longs[i])) {
                System.arraycopy(longs, i + 1, longs, i, size - i - 1);
                size--;
                modCount++;
                return true;
            }
        }
        return false;
    }

    public long getLong(int index) {
        checkIndex(index);
        return longs[index];
    }

    @Override
    public int indexOf(Object element) {
        // Anything that is not a Long, null included, is reported as absent without comparing.
        if (!(element instanceof Long)) {
            return -1;
        }
        long searchValue = ((Long) element).longValue();
        int size = this.size;
        for (int i = 0; i < size; i++) {
            if (longs[i] == searchValue) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object set(int index, Object element) {
        // Boxed bridge to setLong; a non-Long element fails the cast with ClassCastException.
        return Long.valueOf(setLong(index, ((Long) element).longValue()));
    }

    @Override
    public void add(int index, Object element) {
        addLong(index, ((Long) element).longValue());
    }

    @Override
    public Object get(int index) {
        return Long.valueOf(getLong(index));
    }

    @Override
    public Object remove(int index) {
        ensureIsMutable();
        checkIndex(index);
        long value = longs[index];
        int remaining = size;
        // Removing the last element needs no shift; otherwise later values move left by one, so
        // removing index 1 of [4, 7, 9] gives [4, 9].
        if (index < remaining - 1) {
            System.arraycopy(longs, index + 1, longs, index, remaining - index - 1);
        }
        size--;
        modCount++;
        return value;
    }

    private void addLong(int index, long value) {
        ensureIsMutable();
        // Unlike checkIndex, index == size is accepted and appends at the end.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
        // With spare room the tail shifts right in place; when full, a larger array is filled by
        // two copies that leave the gap at index.
        if (size < longs.length) {
            System.arraycopy(longs, index, longs, index + 1, size - index);
        } else {
            long[] newData = new long[CapacityMath.scaled(size, 3, 2, 1)];
            System.arraycopy(longs, 0, newData, 0, index);
            System.arraycopy(longs, index, newData, index + 1, size - index);
            longs = newData;
        }
        longs[index] = value;
        size++;
        modCount++;
    }

    @Override
    public ProtoList mutableCopyWithCapacity(int capacity) {
        // The copy keeps size but gets a backing array of exactly capacity slots via
        // Arrays.copyOf; a capacity below size throws IllegalArgumentException.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new LongArrayList(Arrays.copyOf(longs, capacity), size);
    }

    private long setLong(int index, long element) {
        ensureIsMutable();
        checkIndex(index);
        long old = longs[index];
        longs[index] = element;
        return old;
    }

    static {
        LongArrayList list = new LongArrayList(new long[0], 0);
        list.isMutable = false;
    }
}
