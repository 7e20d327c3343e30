package translation;

import android.util.Log;

import ads.AdError;
import ads.FullScreenCallback;

/**
 * Full-screen ad callback that clears the activity's adHandler after an ad is shown, so a shown ad
 * is not kept; other events are only logged or ignored.
 */
public class InterstitialCallback extends FullScreenCallback {
    public final InterstitialAdLoader parent;

    public InterstitialCallback(InterstitialAdLoader parent) {
        this.parent = parent;
    }

    @Override
    public void onAdDismissed() {
    }

    @Override
    public void onAdFailedToShow(AdError adError) {
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShown() {
        // The handler is cleared when the ad is shown, not when it is dismissed.
        parent.activity.adHandler = null;
        Log.d("TAG", "The ad was shown.");
    }
}
