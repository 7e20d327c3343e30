package app.ads;

/**
 * Rewarded ad callback. A remote implementation may throw RemoteException from any call.
 */
public interface RewardedCallback {
    void onRewarded();

    void onFailedToShow(ErrorInfo error);

    void onFailedToShow(int code);
}
