// Stands in for the Mobile Ads SDK's initialization status, read from its settings manager.
package com.google.android.gms.internal.ads;

public final class g2_2 implements t2.b_2 {
    public final c0_2 a;

    public g2_2(c0_2 a) {
        this.a = a;
    }

    /** An ad loaded: the status has nothing to record for it. */
    public void zza_3() {
    }
}
