/*
 * Reacts to a looked-up string that picks which banner ad to show. The value is stored on the
 * activity as translationText. A null value shows nothing. A value of "OFF" hands off to
 * FacebookBannerLoader, which reads a second value. Any other value becomes the ad unit id of a
 * new AdConfig banner, which is placed in the web_Banner layout and loaded.
 */
package translation;

import android.widget.LinearLayout;

import com.weltazo.fr_po_translator.MainActivity;
import com.weltazo.fr_po_translator.R;

import ads.AdConfig;
import ads.AdListener;
import ads.AdRequest;
import ads.BannerSize;
import ads.LoadError;

import snapshot.AdResponse;

import datasource.AdLoadCallback;
import datasource.AdLoadError;
import datasource.AdLoader;

public class BannerAdLoader implements AdLoadCallback {
    public final MainActivity activity;

    public BannerAdLoader(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(AdResponse response) {
        String link = response.getValue(String.class);
        activity.translationText = link;
        if (activity.translationText != null) {
            // The comparison is case-sensitive, so only the exact text "OFF" switches networks.
            if (activity.translationText.equals("OFF")) {
                // A one-time listener reads the child keyed by the FACEBOOK_BANNER_ID string, and
                // FacebookBannerLoader builds the banner from that value.
                AdLoader.getInstance().getRoot().child(activity.getString(R.string.FACEBOOK_BANNER_ID)).addSingleListener(new FacebookBannerLoader(activity));
            } else {
                LinearLayout ad = activity.findViewById(R.id.web_Banner);
                activity.adConfig = new AdConfig(activity);
                // The banner view is added to the layout before it is sized and loaded, and it
                // stays referenced from activity.adConfig.
                ad.addView(activity.adConfig);
                activity.adConfig.setAdSize(BannerSize.BANNER);
                activity.adConfig.setAdUnitId(activity.translationText);
                final AdRequest.Builder builder = new AdRequest.Builder();
                final AdRequest request = new AdRequest(builder);
                activity.adConfig.loadAd(request);
                // Every callback is empty, so load results, clicks and closes cause no action.
                activity.adConfig.setAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onAdFailedToLoad(LoadError error) {
                    }

                    @Override
                    public void onAdLoaded() {

                    }

                    @Override
                    public void onAdOpened() {

                    }

                    @Override
                    public void onAdClosed() {

                    }
                });
            }
        }
    }

    /**
     * Lookup errors are ignored, and no banner is shown.
     */
    @Override
    public void onError(AdLoadError error) {
    }
}
