package app.proto;

import java.util.List;

/** A message's repeated field: changeable until the message is built. */
public interface ProtoList<E> extends List<E> {
    void makeImmutable();

    boolean isModifiable();

    ProtoList<E> mutableCopyWithCapacity(int capacity);
}
