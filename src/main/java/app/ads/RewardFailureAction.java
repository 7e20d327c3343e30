package app.ads;

/**
 * kind is the event tag the dispatcher passes; this action stands for one event only.
 */
public final class RewardFailureAction implements com.google.android.gms.internal.ads.ListenerCalls.Action<RewardedCallback> {
    private final ErrorInfo error;

    public RewardFailureAction(ErrorInfo error, int kind) {
        this.error = error;
    }

    @Override
    public void apply(RewardedCallback listener) {
        listener.onFailedToShow(error);
    }
}
