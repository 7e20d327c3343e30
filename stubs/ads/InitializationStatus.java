// Stands in for the Mobile Ads SDK's initialization status handed to the listeners.
package ads;

public interface InitializationStatus {
}
