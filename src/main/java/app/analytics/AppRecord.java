/*
 * Immutable snapshot of one apps-table row that MeasurementDatabase.getApp builds from the
 * app_version, app_version_int and dynamite_version columns; the app id the row was looked up by
 * is not kept.
 */
package app.analytics;

/**
 * One app's row of the measurement database.
 */
public final class AppRecord {
    private final String appVersion;
    private final long appVersionCode;
    private final long dynamiteVersion;

    public AppRecord(String appVersion, long appVersionCode, long dynamiteVersion) {
        this.appVersion = appVersion;
        this.appVersionCode = appVersionCode;
        this.dynamiteVersion = dynamiteVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public long getAppVersionCode() {
        return appVersionCode;
    }

    public long getDynamiteVersion() {
        return dynamiteVersion;
    }
}
