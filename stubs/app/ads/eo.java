// Stands in for the Mobile Ads SDK's flag registry: flags take their defaults unless the flag prefs override them.
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

public final class eo {
    /** On: the initialization functionality is available. */
    public static final zn<Boolean> i3 = new zn<>("gads:init:available", true);

    private static SharedPreferences prefs;

    public static void a(Context context) {
        prefs = context.getSharedPreferences("gads_flags", 0);
    }

    @SuppressWarnings("unchecked")
    public <T> T a(zn<T> flag) {
        Object value = prefs == null ? null : prefs.getAll().get(flag.a);
        return value == null ? flag.b : (T) value;
    }
}
