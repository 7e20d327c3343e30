/*
 * Three immutable flags, each true when the download should wait for charging, idle or Wi-Fi.
 */
package app.download;

/** The conditions a model download asks for. */
public final class DownloadRules {
    public final boolean requireCharging;
    public final boolean requireIdle;
    public final boolean requireWifi;

    public DownloadRules(boolean requireCharging, boolean requireIdle, boolean requireWifi, Object unused) {
        this.requireCharging = requireCharging;
        this.requireIdle = requireIdle;
        this.requireWifi = requireWifi;
    }
}
