// Stands in for the Mobile Ads SDK's ad request; nothing is sent, so it carries no settings.
package ads;

public final class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
