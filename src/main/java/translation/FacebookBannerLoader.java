/*
 * Builds a banner from a looked-up string when the other network is switched off. It stores the
 * value as speechText, uses it as the placement id of a 50-dp AdView, adds that view to web_Banner
 * and starts loading.
 */
package translation;

import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.weltazo.fr_po_translator.MainActivity;
import com.weltazo.fr_po_translator.R;

import snapshot.AdResponse;

import datasource.AdLoadCallback;
import datasource.AdLoadError;

public class FacebookBannerLoader implements AdLoadCallback {
    public final MainActivity activity;

    public FacebookBannerLoader(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(AdResponse response) {
        String link = response.getValue(String.class);
        activity.speechText = link;
        // The value goes in as the placement id without being checked for null or "OFF".
        AdView adView = new AdView(activity, activity.speechText, AdSize.BANNER_HEIGHT_50);
        LinearLayout ad = activity.findViewById(R.id.web_Banner);
        ad.addView(adView);
        adView.loadAd();
    }

    /**
     * On a lookup error nothing is added to the layout.
     */
    @Override
    public void onError(AdLoadError error) {
    }
}
