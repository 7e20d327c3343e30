package app.ads;

/**
 * Holds the ad listener that is told first when an ad loads. It may be null.
 */
public final class ListenerSlot {
    public volatile com.google.android.gms.internal.ads.SettingManagerStatus listener;
}
