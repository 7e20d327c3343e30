// Stands in for the Mobile Ads SDK's logger.
package w2;

import android.util.Log;

public final class r0_2 {
    public static void f(String message) {
        Log.w("Ads", message);
    }

    public static void j(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
