/*
 * One no-argument callback, onAdClosed, for listeners of ad closing.
 */
package app.ads;

public interface CloseListener {
    void onAdClosed();
}
