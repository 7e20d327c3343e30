package app.text;

public final class Concat {
    /** Joins the parts in a builder of the given starting capacity. */
    public static String of(int capacity, String first, int second, String third, int fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth).toString();
    }
}
