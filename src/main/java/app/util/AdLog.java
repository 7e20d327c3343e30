/*
 * Static wrappers over android.util.Log that write error and warning entries under the fixed tag
 * "Ads", with or without a Throwable.
 */
package app.util;

import android.util.Log;

/**
 * The ads log, under the tag "Ads".
 */
public final class AdLog {

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void logWarning(String message) {
        Log.w("Ads", message);
    }

    public static void logWarning(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
