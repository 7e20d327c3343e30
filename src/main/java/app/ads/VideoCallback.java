/*
 * Receives a reward with its type and amount, from RewardDetailsAction.
 */
package app.ads;

public interface VideoCallback {
    void onRewarded(RewardInfo reward, String type, String amount);
}
