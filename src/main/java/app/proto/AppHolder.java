package app.proto;

import android.content.Context;

/** The application context the translation components share. */
public final class AppHolder {
    public final Context context;

    public AppHolder(Context context) {
        this.context = context;
    }
}
