// Stands in for the Mobile Ads SDK's flag registry: every flag keeps its default value.
package app.ads;

import android.content.Context;

public final class eo {
    /** On: the initialization functionality is available. */
    public static final zn<Boolean> i3 = new zn<>("gads:init:available", true);

    /** Loads the flags for this app; no flag source exists here, so there is nothing to load. */
    public static void a(Context context) {
    }

    public <T> T a(zn<T> flag) {
        return flag.b;
    }
}
