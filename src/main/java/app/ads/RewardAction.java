/*
 * Listener call that passes its stored reward to a FullScreenCallback's onUserEarnedReward each
 * time it is applied.
 */
package app.ads;

public final class RewardAction implements com.google.android.gms.internal.ads.ListenerCalls.Action<FullScreenCallback> {
    private final RewardInfo reward;

    public RewardAction(RewardInfo reward) {
        this.reward = reward;
    }

    @Override
    public void apply(FullScreenCallback listener) {
        listener.onUserEarnedReward(reward);
    }
}
