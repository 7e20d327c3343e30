/*
 * Value filter that accepts only the integers 0 through 4, so an input such as 5 or -1 is
 * rejected.
 */
package app.ads;

public final class IntRangeFilter implements ValueFilter {

    public static final ValueFilter FILTER = new IntRangeFilter();

    @Override
    public final boolean accepts(int number) {
        return number == 0 || number == 1 || number == 2 || number == 3 || number == 4;
    }
}
