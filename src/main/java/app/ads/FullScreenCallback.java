package app.ads;

/**
 * Full-screen ad callback. A remote implementation may throw RemoteException from any call.
 */
public interface FullScreenCallback {
    void onLoaded();

    void onOpened();

    void onShown();

    void onClosed();

    void onFailedToLoad(ErrorInfo error);

    void onFailedToLoad(int code);

    void onUserEarnedReward(RewardInfo reward);
}
