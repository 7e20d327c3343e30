package app.ads;

import java.util.Map;

public interface SignalEvent {
    /** The event's params, in a map the caller may add to. */
    Map<String, String> getParams();
}
