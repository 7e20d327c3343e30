// Stands in for the Mobile Ads SDK's task that hands the settings manager's status to a listener.
package c3;

import com.google.android.gms.internal.ads.c0_2;

public final class v_2 implements Runnable {
    public final c0_2 a;
    public final t2.c_2 b;

    public v_2(c0_2 a, t2.c_2 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        b.a(a.g);
    }
}
