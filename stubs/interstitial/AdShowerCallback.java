// Stands in for the Mobile Ads SDK's interstitial load callback.
package interstitial;

import ads.LoadError;

public interface AdShowerCallback {
    void onAdFailedToLoad(LoadError adError);

    void onAdLoaded(Object shower);
}
