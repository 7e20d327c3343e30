/*
 * prepare creates the MeasurementDatabase at most once, under the instance lock. The volatile
 * field lets other threads see the result, and checkInitialized turns a field that is still null
 * into an IllegalStateException.
 */
package app.analytics;

import android.content.Context;

/**
 * Owns the measurement database, which prepare() opens on first use.
 */
public final class MeasurementService {
    private final Context context;
    public volatile MeasurementDatabase database;

    public MeasurementService(Context context) {
        this.context = context;
    }

    public synchronized void prepare() {
        if (database == null) {
            database = new MeasurementDatabase(context);
        }
    }

    public static void checkInitialized(MeasurementDatabase database) {
        if (database == null) {
            throw new IllegalStateException("Measurement database not prepared");
        }
    }
}
