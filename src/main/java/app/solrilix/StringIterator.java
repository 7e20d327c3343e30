/*
 * Iterates read-only over the strings of a StringListView, forwarding to that collection's own
 * iterator.
 */
package app.solrilix;

import java.util.Iterator;

public final class StringIterator
implements Iterator {
    public Iterator<String> source;

    public StringIterator(StringListView view) {
        // The iterator is taken once here, so it reflects the view's strings collection from
        // construction onward.
        source = view.strings.iterator();
    }

    @Override
    public final boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public final Object next() {
        return source.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
