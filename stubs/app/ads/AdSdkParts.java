// Stands in for the Mobile Ads SDK's holder of its shared parts, among them the flag registry.
package app.ads;

public final class AdSdkParts {
    public static final AdSdkParts INSTANCE = new AdSdkParts();

    public final AdFlags flags = new AdFlags();
}
