// Stands in for the Mobile Ads SDK's mediation ad configuration: what an adapter loads an ad with.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class a_2 {
    public final Context a;
    public final String b;
    public final Bundle c;
    public final Bundle d;
    public final boolean e;
    public final Location f;
    public final int g;
    public final int h;
    public final String i;
    public final String j;

    public a_2(Context context, String serverParameters, Bundle networkExtras, Bundle adContentInfoBundle,
               boolean isTesting, Location gpsLocation, int ageRating, int targetAudience, String ageRatingNote,
               String remoteCfg) {
        this.a = context;
        this.b = serverParameters;
        this.c = networkExtras;
        this.d = adContentInfoBundle;
        this.e = isTesting;
        this.f = gpsLocation;
        this.g = ageRating;
        this.h = targetAudience;
        this.i = ageRatingNote;
        this.j = remoteCfg;
    }
}
