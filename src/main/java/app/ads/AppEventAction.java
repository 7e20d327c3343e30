package app.ads;

/**
 * kind is the event tag the dispatcher passes; this action stands for one event only.
 */
public final class AppEventAction implements com.google.android.gms.internal.ads.ListenerCalls.Action<AppEventCallback> {
    private final com.google.android.gms.internal.ads.AppEvent event;

    public AppEventAction(com.google.android.gms.internal.ads.AppEvent event, int kind) {
        this.event = event;
    }

    @Override
    public void apply(AppEventCallback listener) {
        listener.onAppEvent(event.name, event.data);
    }
}
