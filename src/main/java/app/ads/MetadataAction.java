package app.ads;

/**
 * kind is the event tag the dispatcher passes; this action stands for one event only.
 */
public final class MetadataAction implements com.google.android.gms.internal.ads.ListenerCalls.Action<MetadataCallback> {
    private final RewardInfo reward;
    private final String type;
    private final String amount;

    public MetadataAction(RewardInfo reward, String type, String amount, int kind) {
        this.reward = reward;
        this.type = type;
        this.amount = amount;
    }

    @Override
    public void apply(MetadataCallback listener) {
        listener.onRewardMetadata(reward, type, amount);
    }
}
