// Stands in for the Mobile Ads SDK's ad request parcel: the parts a request is sent with.
package com.google.android.gms.internal.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.List;

import app.ads.VersionInfo;

public final class g1_2 {
    public final Bundle a;
    public final VersionInfo b;
    public final ApplicationInfo c;
    public final String d;
    public final List e;
    public final PackageInfo f;
    public final String g;
    public final String h;
    public final String i;
    public final String j;

    public g1_2(Bundle extras, VersionInfo version, ApplicationInfo applicationInfo, String packageName, List entries,
                PackageInfo packageInfo, String requestId, String tag, String adapterInfo, String sessionId) {
        this.a = extras;
        this.b = version;
        this.c = applicationInfo;
        this.d = packageName;
        this.e = entries;
        this.f = packageInfo;
        this.g = requestId;
        this.h = tag;
        this.i = adapterInfo;
        this.j = sessionId;
    }
}
