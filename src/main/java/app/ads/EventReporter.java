/*
 * Handles a SignalEvent, either acting on it or building its URL.
 */
package app.ads;

public interface EventReporter {
    void onEvent(SignalEvent event);

    String buildUrl(SignalEvent event);
}
