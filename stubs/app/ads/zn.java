// Stands in for the Mobile Ads SDK's feature flag: a key and its default value.
package app.ads;

public final class zn<T> {
    public final String a;
    public final T b;

    public zn(String a, T b) {
        this.a = a;
        this.b = b;
    }
}
