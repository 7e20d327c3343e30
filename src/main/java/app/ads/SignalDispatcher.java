package app.ads;

import java.util.concurrent.Executor;

/**
 * Sends signal URLs through its sender, on its executor.
 */
public final class SignalDispatcher {
    public final Executor executor;
    public final TextSender sender;

    public SignalDispatcher(Executor executor, TextSender sender) {
        this.executor = executor;
        this.sender = sender;
    }
}
