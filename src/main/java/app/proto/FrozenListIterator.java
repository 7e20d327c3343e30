package app.proto;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks the first size elements of an array that no one changes any more. */
public final class FrozenListIterator<E> implements Iterator<E> {
    private final Object[] elements;
    private final int size;
    private int index;

    public FrozenListIterator(final Object[] elements, final int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E next() {
        if (index >= size) {
            throw new NoSuchElementException();
        }
        return (E) elements[index++];
    }
}
