// Stands in for FirebaseApp: the app-wide component runtime, set up once per application context.
package com.google.firebase;

import android.content.Context;

import app.translate.TranslateRegistrar;

import components.ComponentRuntime;

public final class FirebaseApp {
    private static FirebaseApp instance;

    public final Context context;
    public final ComponentRuntime components;

    private FirebaseApp(Context context) {
        this.context = context;
        this.components = new ComponentRuntime(TranslateRegistrar.components(context));
    }

    /** Sets up the app for this context's application; a new application gets a new app. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != application) {
            instance = new FirebaseApp(application);
        }
        return instance;
    }

    /** The app initializeApp(Context) set up, or null before that. */
    public static synchronized FirebaseApp getInstance() {
        return instance;
    }

    /** Checks that this app was not replaced by a later initializeApp(Context). */
    public void checkNotDeleted() {
        if (getInstance() != this) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
