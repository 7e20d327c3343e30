package app.proto;

public final class Checks {
    /** Checks that index is a position in a list of size elements, 0 to size. */
    public static void checkArgs(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be between 0 and size (" + size + ")");
        }
    }
}
