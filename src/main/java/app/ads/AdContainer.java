/*
 * Holds the context, root view group and video host that an ad uses, plus a video underlay
 * reference that starts null and is read on the UI thread only.
 */
package app.ads;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.common.internal.Preconditions;

public final class AdContainer {

    public final Context applicationContext;
    public final ViewGroup container;
    public final AdVideoHost listener;

    public com.google.android.gms.internal.ads.AdVideoUnderlay videoUnderlay;

    /**
     * Prefers the application context over the given one. When getApplicationContext returns null,
     * the passed-in context is kept as it is.
     */
    public AdContainer(Context context, ViewGroup root, com.google.android.gms.internal.ads.DefaultAdVideoHost listener) {
        if (context.getApplicationContext() != null) {
            context = context.getApplicationContext();
        }

        this.applicationContext = context;
        this.container = root;

        this.listener = listener;
        this.videoUnderlay = null;
    }

    public final com.google.android.gms.internal.ads.AdVideoUnderlay getAdVideoUnderlay() {
        // Fails when called off the main thread. The underlay it returns may still be null, since
        // nothing here sets it.
        Preconditions.checkMainThread("getAdVideoUnderlay must be called from the UI thread.");
        return videoUnderlay;
    }
}
