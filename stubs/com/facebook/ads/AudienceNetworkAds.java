// Stands in for Audience Network's start: nothing is fetched, so there is nothing to set up.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
