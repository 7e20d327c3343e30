/*
 * Handles repeated fields held as plain lists, which cannot freeze themselves. clearField swaps in
 * an unmodifiable wrapper, and copyField builds a new merged ArrayList instead of appending in
 * place.
 */
package app.solrilix;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** For list fields held as plain java.util lists. */
public final class UnsafeFieldAccessor extends FieldAccessor {
    public UnsafeFieldAccessor(Marker token) {
        super(token);
    }

    @Override
    public void clearField(Object message, long offset) {
        List<?> list = (List<?>) MEMORY.getObject(message, offset);
        // A null list stays null rather than becoming an empty wrapper.
        if (list != null) {
            MEMORY.putObject(message, offset, Collections.unmodifiableList(list));
        }
    }

    @Override
    public <L> void copyField(Object target, Object source, long offset) {
        List<L> from = (List<L>) MEMORY.getObject(source, offset);
        // A null or empty source leaves the target untouched, even when the target is null.
        if (from != null && !from.isEmpty()) {
            List<L> to = (List<L>) MEMORY.getObject(target, offset);
            // The target is copied first because it may be the unmodifiable wrapper left by
            // clearField; a null target starts out empty.
            List<L> merged = to == null ? new ArrayList<>() : new ArrayList<>(to);
            merged.addAll(from);
            MEMORY.putObject(target, offset, merged);
        }
    }
}
