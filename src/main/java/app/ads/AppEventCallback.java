/*
 * Receives an app event's name and data, as AppEventAction passes them.
 */
package app.ads;

public interface AppEventCallback {
    void onAppEvent(String name, String data);
}
