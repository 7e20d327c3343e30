/*
 * Handles repeated fields stored as ProtoLists at a raw field offset. clearField freezes the list
 * in place, and copyField appends the source's elements to the target's list.
 */
package app.solrilix;

import app.proto.ProtoList;

/** For list fields held as ProtoLists, which freeze themselves. */
public final class SafeFieldAccessor extends FieldAccessor {
    public SafeFieldAccessor(Marker token) {
        super(token);
    }

    @Override
    public void clearField(Object message, long offset) {
        ((ProtoList<?>) MEMORY.getObject(message, offset)).makeImmutable();
    }

    @Override
    public <L> void copyField(Object target, Object source, long offset) {
        ProtoList<L> from = (ProtoList<L>) MEMORY.getObject(source, offset);
        ProtoList<L> to = (ProtoList<L>) MEMORY.getObject(target, offset);
        if (!from.isEmpty()) {
            // A frozen target list is replaced by a mutable copy sized for both lists before
            // appending, and that copy is stored back into the target. An empty source leaves the
            // target alone.
            if (!to.isModifiable()) {
                to = to.mutableCopyWithCapacity(to.size() + from.size());
            }
            to.addAll(from);
            MEMORY.putObject(target, offset, to);
        }
    }
}
