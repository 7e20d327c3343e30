// Stands in for the Mobile Ads SDK's app event: a name and its data.
package com.google.android.gms.internal.ads;

public final class z_2 {
    public final String a;
    public final String b;

    public z_2(String name, String data) {
        this.a = name;
        this.b = data;
    }
}
