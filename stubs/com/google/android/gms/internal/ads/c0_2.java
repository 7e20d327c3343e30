// Stands in for the Mobile Ads SDK's settings manager, which runs its initialization once per process.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.ArrayList;

import app.ads.p20;

public final class c0_2 {
    private static c0_2 instance;

    /** Listeners waiting for initialization to finish. */
    public final ArrayList<t2.c_2> a = new ArrayList<>();
    public final Object b = new Object();
    public p20 c;
    /** d: initialization running; e: finished. */
    public boolean d, e;
    public Context f;
    public t2.b_2 g;

    public static synchronized c0_2 a() {
        if (instance == null) {
            instance = new c0_2();
        }
        return instance;
    }

    public String b() {
        return "23.6.0";
    }

    public t2.b_2 c() {
        return new g2_2(this);
    }

    /** Makes the SDK client that runs the initialization. */
    public void d(Context context) {
        f = context.getApplicationContext() == null ? context : context.getApplicationContext();
        if (c == null) {
            c = new p20();
        }
    }
}
