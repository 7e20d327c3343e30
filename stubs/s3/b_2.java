// Stands in for Play services' object wrapper, which carries one object across the SDK's interfaces.
package s3;

public final class b_2<T> {
    public final T a;

    public b_2(T a) {
        this.a = a;
    }
}
