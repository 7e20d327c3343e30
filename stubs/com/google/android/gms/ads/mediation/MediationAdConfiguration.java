// Stands in for the Mobile Ads SDK's mediation ad configuration: what an adapter loads an ad with.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

/**
 * Keeps the ten constructor arguments, unchecked, in public final fields; the object-typed ones
 * may be null, as nothing tests them.
 */
public class MediationAdConfiguration {
    public final Context context;
    public final String serverParameters;
    public final Bundle networkExtras;
    public final Bundle adContentInfoBundle;
    public final boolean isTesting;
    public final Location gpsLocation;
    public final int ageRating;
    public final int targetAudience;
    public final String ageRatingNote;
    public final String remoteCfg;

    public MediationAdConfiguration(Context context, String serverParameters, Bundle networkExtras, Bundle adContentInfoBundle,
                                    boolean isTesting, Location gpsLocation, int ageRating, int targetAudience, String ageRatingNote,
                                    String remoteCfg) {
        this.context = context;
        this.serverParameters = serverParameters;
        this.networkExtras = networkExtras;
        this.adContentInfoBundle = adContentInfoBundle;
        this.isTesting = isTesting;
        this.gpsLocation = gpsLocation;
        this.ageRating = ageRating;
        this.targetAudience = targetAudience;
        this.ageRatingNote = ageRatingNote;
        this.remoteCfg = remoteCfg;
    }
}
