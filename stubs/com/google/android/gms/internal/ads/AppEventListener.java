// Stands in for the Mobile Ads SDK's app event listener.
package com.google.android.gms.internal.ads;

public interface AppEventListener {
    void onAppEvent(AppEvent event);
}
