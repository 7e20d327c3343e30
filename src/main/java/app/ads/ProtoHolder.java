package app.ads;

import java.util.concurrent.Future;

/**
 * A message that may still be loading: pendingLoad, when set, completes once message is ready.
 */
public final class ProtoHolder {
    public volatile Future<?> pendingLoad;
    public volatile ProtoMessage message;
}
