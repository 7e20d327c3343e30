// Stands in for the Mobile Ads SDK's initialization-complete listener.
package ads;

public interface InitializationListener {
    void onInitializationComplete(InitializationStatus status);
}
