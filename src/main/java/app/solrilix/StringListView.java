/*
 * A read-only List that passes get and size through to the wrapped list, so it shows later changes
 * to that list. Iteration goes through a StringIterator over this view, and AbstractList rejects
 * add and set.
 */
package app.solrilix;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

/** A read-only view of a list of strings. */
public final class StringListView extends AbstractList<String> {
    public final List<String> strings;

    public StringListView(List<String> strings) {
        this.strings = strings;
    }

    @Override
    public String get(int index) {
        return strings.get(index);
    }

    @Override
    public int size() {
        return strings.size();
    }

    @Override
    public Iterator<String> iterator() {
        return new StringIterator(this);
    }
}
