/*
 * Listener call that hands its stored reward to an OverlayCallback's onUserEarnedReward each time
 * a dispatcher applies it.
 */
package app.ads;

public final class OverlayRewardAction implements com.google.android.gms.internal.ads.ListenerCalls.Action<OverlayCallback> {
    private final RewardInfo reward;

    public OverlayRewardAction(RewardInfo reward) {
        this.reward = reward;
    }

    @Override
    public void apply(OverlayCallback listener) {
        listener.onUserEarnedReward(reward);
    }
}
