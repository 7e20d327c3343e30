package app.ads;

/**
 * kind is the event tag the dispatcher passes; this action stands for one event only.
 */
public final class RewardDetailsAction implements com.google.android.gms.internal.ads.ListenerCalls.Action<VideoCallback> {
    private final RewardInfo reward;
    private final String type;
    private final String amount;

    public RewardDetailsAction(RewardInfo reward, String type, String amount, int kind) {
        this.reward = reward;
        this.type = type;
        this.amount = amount;
    }

    @Override
    public void apply(VideoCallback listener) {
        listener.onRewarded(reward, type, amount);
    }
}
