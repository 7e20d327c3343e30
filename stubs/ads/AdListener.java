// Stands in for the Mobile Ads SDK's banner listener.
package ads;

public interface AdListener {
    void onAdClicked();

    void onAdFailedToLoad(LoadError error);

    void onAdLoaded();

    void onAdOpened();

    void onAdClosed();
}
