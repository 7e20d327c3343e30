package app.proto;

import java.util.Iterator;

/** A set of one element. */
public final class SingleFrozenSet<E> extends FrozenSet<E> {
    private final E element;
    private final int hashCode;

    public SingleFrozenSet(final E element) {
        this(element, element.hashCode());
    }

    /** hashCode is the element's, already computed by the caller. */
    public SingleFrozenSet(final E element, final int hashCode) {
        this.element = element;
        this.hashCode = hashCode;
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public Iterator<E> iterator() {
        return new FrozenListIterator<>(new Object[] {element}, 1);
    }

    @Override
    public int hashCode() {
        return hashCode;
    }
}
