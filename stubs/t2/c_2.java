// Stands in for the Mobile Ads SDK's initialization-complete listener.
package t2;

public interface c_2 {
    void a(b_2 status);
}
