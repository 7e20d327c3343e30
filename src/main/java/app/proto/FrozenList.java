package app.proto;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.Objects;

/** An unchangeable list over the first size elements of an array. */
public final class FrozenList<E> extends AbstractList<E> {
    public static final FrozenListIterator<Object> EMPTY_ITERATOR = new FrozenListIterator<>(new Object[0], 0);

    private final Object[] elements;
    private final int size;

    private FrozenList(final Object[] elements, final int size) {
        this.elements = elements;
        this.size = size;
    }

    /** The array is taken as it is, not copied: its owner must not change it afterwards. */
    public static <E> FrozenList<E> wrap(final Object[] elements, final int size) {
        return new FrozenList<>(elements, size);
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(final int index) {
        return (E) elements[Objects.checkIndex(index, size)];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Iterator<E> iterator() {
        return new FrozenListIterator<>(elements, size);
    }
}
