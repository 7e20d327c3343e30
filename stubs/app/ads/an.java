// Stands in for the Mobile Ads SDK's initialization callback, which releases the settings manager's queued listeners.
package app.ads;

import com.google.android.gms.internal.ads.c0_2;

import java.util.ArrayList;

public final class an {
    public final c0_2 b;

    public an(c0_2 b) {
        this.b = b;
    }

    /** Initialization finished: marks it so and hands the status to every queued listener. */
    public void a() {
        ArrayList<t2.c_2> listeners;
        synchronized (b.b) {
            b.d = false;
            b.e = true;
            listeners = new ArrayList<>(b.a);
            b.a.clear();
        }
        t2.b_2 status = b.c();
        for (t2.c_2 listener : listeners) {
            listener.a(status);
        }
    }
}
