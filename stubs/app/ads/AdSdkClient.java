// Stands in for the Mobile Ads SDK's client, which runs the initialization and posts its callbacks to the main thread.
package app.ads;

import android.os.Handler;
import android.os.Looper;

import common.ObjectWrapper;

public final class AdSdkClient {
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /** Told when initialization finishes. */
    public InitCallback initCallback;
    public MediationAdapters adapters;

    public void setInitCallback(InitCallback callback) {
        initCallback = callback;
    }

    public void setAdapters(MediationAdapters adapters) {
        this.adapters = adapters;
    }

    /** Starts initialization; nothing is fetched, so it finishes on the main thread's next turn. */
    public void initialize() {
        MAIN_HANDLER.post(() -> {
            if (initCallback != null) {
                initCallback.onInitialized();
            }
        });
    }

    /** Prepares the given ad unit; a null unit leaves nothing to prepare. */
    public void prepareAdUnit(String adUnitId, ObjectWrapper<?> context) {
    }
}
