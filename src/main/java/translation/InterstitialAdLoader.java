/*
 * Chooses how to handle an interstitial ad from a looked-up string that is stored as lastText.
 * Null does nothing. "OFF" calls the activity's showInterstitialAd. Any other value is the ad unit
 * id passed to AdShower.load, along with the request given to the constructor. The loaded shower
 * is kept in activity.adHandler, which is cleared when loading fails or once the ad has been
 * shown.
 */
package translation;

import android.util.Log;

import com.weltazo.fr_po_translator.MainActivity;

import ads.AdRequest;
import ads.LoadError;

import interstitial.AdShower;
import interstitial.AdShowerCallback;

import snapshot.AdResponse;

import datasource.AdLoadCallback;
import datasource.AdLoadError;

public class InterstitialAdLoader implements AdLoadCallback {
    final public MainActivity activity;
    final public AdRequest adRequest;

    public InterstitialAdLoader(MainActivity activity, AdRequest adRequest){
        this.activity = activity;
        this.adRequest = adRequest;
    }

    @Override
    public void onResponse(AdResponse response) {
        activity.lastText = response.getValue(String.class);
        if (activity.lastText != null) {
            if (activity.lastText.equals("OFF")) {
                activity.showInterstitialAd();
            } else {
            AdShower.load(activity, activity.lastText, adRequest, new AdShowerCallback() {
                @Override
                public void onAdFailedToLoad(LoadError adError) {
                    // Handle the error
                    String errorMessage = adError.message;
                    Log.d("tag", errorMessage);
                    // Clearing adHandler means no ad from an earlier load is kept after a failed
                    // one.
                    activity.adHandler = null;
                }
                @Override
                public void onAdLoaded(Object shower) {
                    AdShower adShower = (AdShower) shower;
                    activity.adHandler = adShower;
                    Log.d("tag", "onAdLoaded");
                    // The callback is attached only after adHandler is set, because onAdShown
                    // clears that same field through the parent's activity.
                    activity.adHandler.setCallback(new InterstitialCallback(InterstitialAdLoader.this));
                }
            });
            }
        }
    }

    /**
     * Lookup errors are ignored, and adHandler is left as it was.
     */
    @Override
    public void onError(AdLoadError error) {
    }
}
