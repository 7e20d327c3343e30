// Stands in for the Mobile Ads SDK's initialization status, read from its settings manager.
package com.google.android.gms.internal.ads;

import ads.InitializationStatus;

public final class SettingManagerStatus implements InitializationStatus {
    public final MobileAdsSettingManager settingManager;

    public SettingManagerStatus(MobileAdsSettingManager settingManager) {
        this.settingManager = settingManager;
    }

    /** An ad loaded: the status has nothing to record for it. */
    public void onAdLoaded() {
    }
}
