// Stands in for the Mobile Ads SDK's client, which runs the initialization and posts its callbacks to the main thread.
package app.ads;

import android.os.Handler;
import android.os.Looper;

public final class p20 {
    public static final Handler b = new Handler(Looper.getMainLooper());

    /** Told when initialization finishes. */
    public an a;
    public vv c;

    public void K3(an callback) {
        a = callback;
    }

    public void P3(vv adapters) {
        c = adapters;
    }

    /** Starts initialization; nothing is fetched, so it finishes on the main thread's next turn. */
    public void b() {
        b.post(() -> {
            if (a != null) {
                a.a();
            }
        });
    }

    /** Prepares the given ad unit; a null unit leaves nothing to prepare. */
    public void o0(String adUnitId, s3.b_2<?> context) {
    }
}
