/*
 * Collection builder that throws NullPointerException for a null element before passing it to the
 * base add.
 */
package app.proto;

import java.util.Objects;

public final class ListBuilder<E> extends CollectionBuilder<E> {
    @Override
    public CollectionBuilder add(Object obj) {
        Objects.requireNonNull(obj);
        super.add((E) obj);
        return this;
    }
}
