// Stands in for the Mobile Ads SDK's initialization callback, which releases the settings manager's queued listeners.
package app.ads;

import com.google.android.gms.internal.ads.MobileAdsSettingManager;

import java.util.ArrayList;

import ads.InitializationListener;
import ads.InitializationStatus;

public final class InitCallback {
    public final MobileAdsSettingManager settingManager;

    public InitCallback(MobileAdsSettingManager settingManager) {
        this.settingManager = settingManager;
    }

    /** Initialization finished: marks it so and hands the status to every queued listener. */
    public void onInitialized() {
        ArrayList<InitializationListener> listeners;
        synchronized (settingManager.lock) {
            settingManager.initializing = false;
            settingManager.initialized = true;
            listeners = new ArrayList<>(settingManager.initListeners);
            settingManager.initListeners.clear();
        }
        InitializationStatus status = settingManager.getInitializationStatus();
        for (InitializationListener listener : listeners) {
            listener.onInitializationComplete(status);
        }
    }
}
