// Stands in for the realtime database's snapshot: the value read from one place of the tree.
package snapshot;

public final class AdResponse {
    private final Object value;

    public AdResponse(Object value) {
        this.value = value;
    }

    public <T> T getValue(Class<T> type) {
        return type.cast(value);
    }
}
