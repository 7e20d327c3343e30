// Stands in for Play services' object wrapper, which carries one object across the SDK's interfaces.
package common;

public final class ObjectWrapper<T> {
    public final T value;

    public ObjectWrapper(T value) {
        this.value = value;
    }
}
