// Stands in for the Mobile Ads SDK's ad request parcel: the parts a request is sent with.
package com.google.android.gms.internal.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.List;

import app.ads.VersionInfo;

public final class AdRequestParcel {
    public final Bundle extras;
    public final VersionInfo version;
    public final ApplicationInfo applicationInfo;
    public final String packageName;
    public final List entries;
    public final PackageInfo packageInfo;
    public final String requestId;
    public final String tag;
    public final String adapterInfo;
    public final String sessionId;

    public AdRequestParcel(Bundle extras, VersionInfo version, ApplicationInfo applicationInfo, String packageName, List entries,
                           PackageInfo packageInfo, String requestId, String tag, String adapterInfo, String sessionId) {
        this.extras = extras;
        this.version = version;
        this.applicationInfo = applicationInfo;
        this.packageName = packageName;
        this.entries = entries;
        this.packageInfo = packageInfo;
        this.requestId = requestId;
        this.tag = tag;
        this.adapterInfo = adapterInfo;
        this.sessionId = sessionId;
    }
}
