// Stands in for the library's string concatenation helper.
package text;

public final class TextJoiner {
    public static StringBuilder join(int capacity, String first, String second, String third, String fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth);
    }
}
