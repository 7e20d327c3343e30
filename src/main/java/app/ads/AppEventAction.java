package app.ads;

/**
 * kind is the event tag the dispatcher passes; this action stands for one event only.
 */
public final class AppEventAction implements com.google.android.gms.internal.ads.d9.Action<AppEventCallback> {
    private final com.google.android.gms.internal.ads.z_2 event;

    public AppEventAction(com.google.android.gms.internal.ads.z_2 event, int kind) {
        this.event = event;
    }

    @Override
    public void apply(AppEventCallback listener) {
        listener.onAppEvent(event.a, event.b);
    }
}
