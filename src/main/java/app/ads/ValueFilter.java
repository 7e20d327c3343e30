/*
 * Says whether it accepts a given int number.
 */
package app.ads;

public interface ValueFilter {
    boolean accepts(int number);
}
