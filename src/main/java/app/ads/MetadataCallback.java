/*
 * Receives a reward with its type and amount strings, from MetadataAction.
 */
package app.ads;

public interface MetadataCallback {
    void onRewardMetadata(RewardInfo reward, String type, String amount);
}
