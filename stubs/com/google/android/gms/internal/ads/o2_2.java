// Stands in for the Mobile Ads SDK's app event listener.
package com.google.android.gms.internal.ads;

public interface o2_2 {
    void onAppEvent(z_2 event);
}
