/*
 * Load outcome callbacks: success with no argument, or failure with ErrorInfo.
 */
package app.ads;

public interface LoadListener {
    void onAdLoaded();

    void onAdFailedToLoad(ErrorInfo error);
}
