// Stands in for Audience Network's banner view: loads for its placement, nothing is fetched or drawn.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    public final String placementId;
    public final AdSize adSize;
    public boolean loaded;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    /** Loaded when there is a placement to load for. */
    public void loadAd() {
        loaded = placementId != null && !placementId.isEmpty();
    }
}
