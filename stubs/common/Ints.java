// Stands in for the common library's int helpers.
package common;

public final class Ints {
    public static boolean equal(int a, int b) {
        return a == b;
    }
}
