// Stands in for the Mobile Ads SDK's settings manager, which runs its initialization once per process.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.ArrayList;

import ads.InitializationListener;
import ads.InitializationStatus;
import app.ads.AdSdkClient;

public final class MobileAdsSettingManager {
    private static MobileAdsSettingManager instance;

    /** Listeners waiting for initialization to finish. */
    public final ArrayList<InitializationListener> initListeners = new ArrayList<>();
    public final Object lock = new Object();
    public AdSdkClient client;
    public boolean initializing, initialized;
    public Context context;
    public InitializationStatus initStatus;

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    public String getVersionString() {
        return "23.6.0";
    }

    public InitializationStatus getInitializationStatus() {
        return new SettingManagerStatus(this);
    }

    /** Makes the SDK client that runs the initialization. */
    public void createClient(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        if (client == null) {
            client = new AdSdkClient();
        }
    }
}
