/*
 * Declares the activity lifecycle calls, the back-press query and the window attachment an ad
 * overlay receives; AdOverlayProxy implements each of them as a binder transaction.
 */
package app.ads;

import android.os.Bundle;
import android.os.IInterface;

import app.wrapper.RemoteObject;

/**
 * The overlay activity's lifecycle, as the ad overlay receives it.
 */
public interface AdOverlay extends IInterface {
    void onCreate(Bundle savedState);

    void onStart();

    void onResume();

    void onPause();

    void onSaveInstanceState(Bundle outState);

    void onStop();

    void onDestroy();

    void onUserLeaveHint();

    void onBackPressed();

    boolean handlesBackPress();

    void onConfigurationChanged(RemoteObject configuration);

    void onWindowAttached();
}
