// Stands in for the Mobile Ads SDK's flag registry: every flag keeps its default value.
package app.ads;

import android.content.Context;

public final class AdFlags {
    /** On: the initialization functionality is available. */
    public static final AdFlag<Boolean> INIT_AVAILABLE = new AdFlag<>("gads:init:available", true);

    /** Loads the flags for this app; no flag source exists here, so there is nothing to load. */
    public static void load(Context context) {
    }

    public <T> T get(AdFlag<T> flag) {
        return flag.defaultValue;
    }
}
