/*
 * One no-argument callback, onAdOpened, for listeners of ad opening.
 */
package app.ads;

public interface OpenListener {
    void onAdOpened();
}
