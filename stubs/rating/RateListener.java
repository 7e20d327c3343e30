// Stands in for the rate library's button listener; it is told which dialog button was chosen.
package rating;

public interface RateListener {
    void onResult(int which);
}
