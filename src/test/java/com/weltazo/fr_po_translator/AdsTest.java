/*
 * Drives MainActivity under Robolectric with ad unit ids stored under four keys through AdLoader,
 * and checks which banner and interstitial it sets up: a Google unit when one is stored, a
 * Facebook placement when the Google id is OFF or fails to load, and no banner when the Google
 * banner id is absent. Each test writes its ids, starts a fresh activity and runs the main looper
 * so stored values and callbacks are delivered.
 */
package com.weltazo.fr_po_translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import ads.AdConfig;
import datasource.AdLoadCallback;
import datasource.AdLoadError;
import datasource.AdLoader;
import interstitial.AdShower;
import snapshot.AdResponse;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * The ad unit keys a test may change, which keepSeed saves and restoreSeed writes back.
     */
    private static final String[] KEYS = {"google_banner_id", "google_video_id", "facebook_banner_id", "facebook_video_id"};
    private final Map<String, Object> seeded = new HashMap<>();

    // The database lives as long as the test process, so each test puts back what it changed.
    @Before
    public void keepSeed() {
        for (String key : KEYS) {
            // A single listener reads each key's current value once; idling the looper below makes
            // the callbacks run before the test starts.
            AdLoader.getInstance().getRoot().child(key).addSingleListener(new AdLoadCallback() {
                @Override
                public void onResponse(AdResponse response) {
                    seeded.put(key, response.getValue(Object.class));
                }

                @Override
                public void onError(AdLoadError error) {
                }
            });
        }
        idle();
    }

    @After
    public void restoreSeed() {
        for (String key : KEYS) {
            // Keys that had no value are written back as null.
            put(key, seeded.get(key));
        }
    }

    @Test
    public void bannerFollowsTheStoredUnit() {
        put("google_banner_id", "banner-unit");
        LinearLayout banner = start().findViewById(R.id.web_Banner);
        AdConfig adConfig = (AdConfig) banner.getChildAt(0);
        // The stored id ends up on the AdConfig placed as the banner's first child, which has also
        // loaded.
        assertEquals("banner-unit", adConfig.adUnitId);
        assertTrue(adConfig.loaded);

        put("google_banner_id", "OFF");
        put("facebook_banner_id", "fb-banner");
        banner = start().findViewById(R.id.web_Banner);
        AdView adView = (AdView) banner.getChildAt(0);
        // With Google turned OFF, the Facebook view is the banner's only child.
        assertEquals(1, banner.getChildCount());
        assertEquals("fb-banner", adView.placementId);
        assertTrue(adView.loaded);

        put("google_banner_id", null);
        // A missing Google id leaves the banner empty even though a Facebook id is still stored.
        assertEquals(0, ((LinearLayout) start().findViewById(R.id.web_Banner)).getChildCount());
    }

    @Test
    public void googleInterstitialShowsOnTheFifthTranslateTap() {
        put("google_video_id", "video-unit");
        MainActivity activity = start();
        AdShower shower = activity.adHandler;
        assertEquals("video-unit", shower.adUnitId);

        // Four taps leave the same handler in place; the fifth shows it.
        tapTranslate(activity, 4);
        assertEquals(shower, activity.adHandler);
        tapTranslate(activity, 1);
        assertTrue(shower.shown);
        // After showing, both interstitial references are cleared.
        assertNull(activity.adHandler);
        assertNull(activity.facebookInterstitial);
    }

    @Test
    public void facebookInterstitialStandsInForGoogle() {
        put("facebook_video_id", "fb-video");
        put("google_video_id", "OFF");
        MainActivity activity = start();
        assertEquals("fb-video", activity.facebookInterstitial.placementId);
        // With Google OFF, the Facebook interstitial is created and shown right at start, without
        // any tap.
        assertTrue(activity.facebookInterstitial.shown);

        // An empty unit fails to load, so the threshold tap falls back to Facebook.
        put("google_video_id", "");
        activity = start();
        assertNull(activity.adHandler);
        tapTranslate(activity, 4);
        // Before the fifth tap no Facebook interstitial exists yet.
        assertNull(activity.facebookInterstitial);
        tapTranslate(activity, 1);
        assertEquals("fb-video", activity.facebookInterstitial.placementId);
        assertTrue(activity.facebookInterstitial.shown);
    }

    private static MainActivity start() {
        // setup takes the activity through create, start and resume before the looper is idled.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void tapTranslate(MainActivity activity, int times) {
        for (int i = 0; i < times; i++) {
            activity.translateButton.performClick();
        }
        idle();
    }

    private static void put(String key, Object value) {
        AdLoader.getInstance().getRoot().child(key).setValue(value);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
