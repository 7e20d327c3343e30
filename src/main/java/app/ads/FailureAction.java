package app.ads;

/**
 * kind is the event tag the dispatcher passes; this action stands for one event only.
 */
public final class FailureAction implements com.google.android.gms.internal.ads.ListenerCalls.Action<FullScreenCallback> {
    private final ErrorInfo error;

    public FailureAction(ErrorInfo error, int kind) {
        this.error = error;
    }

    @Override
    public void apply(FullScreenCallback listener) {
        listener.onFailedToLoad(error);
    }
}
