// Stands in for the Mobile Ads SDK's holder of the application context, kept from the first call.
package app.ads;

import android.content.Context;

public final class AdContextHolder {
    public static AdContextHolder instance;

    public final int kind;
    public Context context;

    public AdContextHolder(int kind) {
        this.kind = kind;
    }

    public synchronized void init(Context context, Object options) {
        if (this.context == null) {
            this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        }
    }
}
