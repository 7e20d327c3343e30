/*
 * One no-argument callback, onAdImpression, for listeners of ad impressions.
 */
package app.ads;

public interface ImpressionListener {
    void onAdImpression();
}
