// Stands in for FirebaseApp: the app-wide component runtime, set up once per application context.
package com.google.firebase;

import android.content.Context;

import app.translate.TranslateRegistrar;

import components.ComponentRuntime;

public final class a_2 {
    private static a_2 f;

    public final Context c;
    public final ComponentRuntime d;

    private a_2(Context context) {
        this.c = context;
        this.d = new ComponentRuntime(TranslateRegistrar.components(context));
    }

    /** Sets up the app for this context's application; a new application gets a new app. */
    public static synchronized a_2 e(Context context) {
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (f == null || f.c != application) {
            f = new a_2(application);
        }
        return f;
    }

    /** The app e(Context) set up, or null before that. */
    public static synchronized a_2 b() {
        return f;
    }

    /** Checks that this app was not replaced by a later e(Context). */
    public void a() {
        if (b() != this) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
