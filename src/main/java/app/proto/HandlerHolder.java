/*
 * Lazily creates one shared holder for a Handler bound to the main looper.
 */
package app.proto;

import android.os.Handler;
import android.os.Looper;

/** The one Handler of the main thread. */
public final class HandlerHolder {
    private static HandlerHolder instance;

    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Synchronized so that concurrent first calls cannot create two holders.
     */
    public static synchronized HandlerHolder getInstance() {
        if (instance == null) {
            instance = new HandlerHolder();
        }
        return instance;
    }
}
