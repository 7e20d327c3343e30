package app.ads;

/**
 * Overlay ad callback. A remote implementation may throw RemoteException from any call.
 */
public interface OverlayCallback {
    void onLoaded();

    void onOpened();

    void onImpression();

    void onRewarded();

    void onVideoStarted();

    void onVideoEnded();

    void onFailed(int code);

    void onUserEarnedReward(RewardInfo reward);
}
