// Stands in for the Mobile Ads SDK's full-screen ad callback.
package ads;

public abstract class FullScreenCallback {
    public abstract void onAdDismissed();

    public abstract void onAdFailedToShow(AdError adError);

    public abstract void onAdShown();
}
