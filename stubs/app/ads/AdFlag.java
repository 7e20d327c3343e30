// Stands in for the Mobile Ads SDK's feature flag: a key and its default value.
package app.ads;

public final class AdFlag<T> {
    public final String key;
    public final T defaultValue;

    public AdFlag(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
