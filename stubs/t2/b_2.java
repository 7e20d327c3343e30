// Stands in for the Mobile Ads SDK's initialization status handed to the listeners.
package t2;

public interface b_2 {
}
