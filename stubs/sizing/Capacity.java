// Stands in for the library's string-builder sizing helper.
package sizing;

public final class Capacity {
    /** The length of text plus the room the fixed parts of a message take. */
    public static int estimate(String text, int fixed, int extra) {
        return text.length() + fixed + extra;
    }
}
