// Stands in for the Mobile Ads SDK's banner view: a load reports to its listener, nothing is fetched or drawn.
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdConfig extends View {
    public String adUnitId;
    public BannerSize adSize;
    public boolean loaded;
    private AdListener listener;

    public AdConfig(Context context) {
        super(context);
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Reports on the main thread's next turn, to the listener set by then. */
    public void loadAd(AdRequest request) {
        String unit = adUnitId;
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = unit != null && !unit.isEmpty();
            if (listener == null) {
                return;
            }
            if (loaded) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(new LoadError("Invalid ad unit ID."));
            }
        });
    }
}
