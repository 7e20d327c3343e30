// Stands in for the Mobile Ads SDK's holder of the application context, kept from the first call.
package app.ads;

import android.content.Context;

public final class sa0 {
    public static sa0 o;

    public final int a;
    public Context b;

    public sa0(int a) {
        this.a = a;
    }

    public synchronized void l(Context context, Object options) {
        if (b == null) {
            b = context.getApplicationContext() == null ? context : context.getApplicationContext();
        }
    }
}
