package app.client;

import app.ads.OverlayCallback;
import app.ads.RewardedCallback;

/**
 * Passes an error code to a listener: kind 6 to a rewarded callback, any other kind to an overlay
 * callback.
 */
public final class CodeAction implements com.google.android.gms.internal.ads.ListenerCalls.Action<Object> {
    private final int code;
    private final int kind;

    public CodeAction(int code, int kind) {
        this.code = code;
        this.kind = kind;
    }

    @Override
    public void apply(Object listener) {
        if (kind == 6) {
            ((RewardedCallback) listener).onFailedToShow(code);
        } else {
            ((OverlayCallback) listener).onFailed(code);
        }
    }
}
