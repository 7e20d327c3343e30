// Stands in for the Mobile Ads SDK's interstitial: loads for a unit and shows by telling its callback, nothing drawn.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdRequest;
import ads.FullScreenCallback;
import ads.LoadError;

public class AdShower {
    public final String adUnitId;
    public boolean shown;
    private FullScreenCallback callback;

    private AdShower(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Answers on the main thread's next turn: an ad for the unit, or an error for an empty unit. */
    public static void load(Context context, String adUnitId, AdRequest request, AdShowerCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadError("Invalid ad unit ID."));
            } else {
                callback.onAdLoaded(new AdShower(adUnitId));
            }
        });
    }

    public void setCallback(FullScreenCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad over the activity. */
    public void show(Activity activity) {
        shown = true;
        if (callback != null) {
            callback.onAdShown();
        }
    }
}
