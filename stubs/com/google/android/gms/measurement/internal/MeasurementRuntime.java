// Stands in for Google Analytics for Firebase's measurement runtime and its config.
package com.google.android.gms.measurement.internal;

public final class MeasurementRuntime {
    public final Config config = new Config();

    public static final class Config {
        /** The measurement library's version. */
        public long getVersion() {
            return 46000L;
        }
    }
}
