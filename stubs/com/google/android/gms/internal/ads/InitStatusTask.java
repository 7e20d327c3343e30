// Stands in for the Mobile Ads SDK's task that hands the settings manager's status to a listener.
package com.google.android.gms.internal.ads;

import ads.InitializationListener;

public final class InitStatusTask implements Runnable {
    public final MobileAdsSettingManager settingManager;
    public final InitializationListener listener;

    public InitStatusTask(MobileAdsSettingManager settingManager, InitializationListener listener) {
        this.settingManager = settingManager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitializationComplete(settingManager.initStatus);
    }
}
