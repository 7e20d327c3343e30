/*
 * Gives a list a mutability flag that starts set and, once cleared by makeImmutable, makes guarded
 * writes throw UnsupportedOperationException.
 */
package app.proto;

import java.util.AbstractList;
import java.util.Collection;

public abstract class AbstractProtoList<E> extends AbstractList<E> implements ProtoList<E> {
    public boolean isMutable = true;

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        ensureIsMutable();
        // AbstractList.addAll adds each element through add(int, E), so a subclass must supply
        // that method.
        return super.addAll(collection);
    }

    @Override
    public final void makeImmutable() {
        isMutable = false;
    }

    @Override
    public final boolean isModifiable() {
        return isMutable;
    }

    public final void ensureIsMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
