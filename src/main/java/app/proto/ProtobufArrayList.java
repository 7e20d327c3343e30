/*
 * An array-backed ProtoList: its elements fill elements[0..size), and the rest of the array is
 * spare capacity. Every mutator first calls ensureIsMutable, so once makeImmutable has run, only
 * reads work. mutableCopyWithCapacity gives a fresh array holding the same elements. EMPTY_LIST is
 * frozen when the class loads, so callers must copy it before adding.
 */
package app.proto;

import java.util.Arrays;

public final class ProtobufArrayList<E> extends AbstractProtoList<E> {
    public static final ProtobufArrayList<Object> EMPTY_LIST = new ProtobufArrayList<>(new Object[0], 0);
    private E[] elements;
    private int size;

    static {
        // Freezing here, in the static block, means the shared empty list can never gain elements.
        EMPTY_LIST.makeImmutable();
    }

    private ProtobufArrayList(E[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public void add(int index, E element) {
        ensureIsMutable();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        // Grows only when every slot is used, because the shift below needs one free slot past
        // size.
        if (size == elements.length) {
            elements = Arrays.copyOf(elements, app.ads.CapacityMath.scaled(size, 3, 2, 1));
        }
        // Shifts elements[index..size) one place right; for index == size it copies nothing, which
        // appends.
        System.arraycopy(elements, index, elements, index + 1, size - index);
        elements[index] = element;
        size++;
        modCount++;
    }

    @Override
    public E get(int index) {
        checkIndex(index);
        return elements[index];
    }

    @Override
    public E remove(int index) {
        ensureIsMutable();
        checkIndex(index);
        E old = elements[index];
        // size is decremented first, so the count is the number of elements after index: removing
        // index 1 of 4 moves 2 elements.
        System.arraycopy(elements, index + 1, elements, index, --size - index);
        modCount++;
        return old;
    }

    @Override
    public E set(int index, E element) {
        ensureIsMutable();
        checkIndex(index);
        E old = elements[index];
        elements[index] = element;
        return old;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public ProtobufArrayList<E> mutableCopyWithCapacity(int capacity) {
        // The copy must hold every current element; any extra capacity becomes spare room in the
        // new array.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new ProtobufArrayList<>(Arrays.copyOf(elements, capacity), size);
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
    }
}
