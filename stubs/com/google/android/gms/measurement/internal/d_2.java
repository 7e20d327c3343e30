// Stands in for Google Analytics for Firebase's measurement runtime: g is its config.
package com.google.android.gms.measurement.internal;

public final class d_2 {
    public final Config g = new Config();

    public static final class Config {
        /** The measurement library's version. */
        public long o() {
            return 46000L;
        }
    }
}
