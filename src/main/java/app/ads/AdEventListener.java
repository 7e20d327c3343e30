package app.ads;

/**
 * Base of the ad event listeners: the event that the ad took the user out of the app.
 */
public abstract class AdEventListener {

    public abstract void onAdLeftApplication();
}
