package app.ads;

/**
 * Rewarded ad events: the reward, its failure, and the start and end of the rewarded video.
 */
public interface RewardListener {
    void onRewarded();

    void onRewardEarned(RewardInfo reward, String type, String amount);

    void onRewardFailed(ErrorInfo error);

    void onVideoStart();

    void onVideoEnd();
}
