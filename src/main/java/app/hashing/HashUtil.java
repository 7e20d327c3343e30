package app.hashing;

/** Helpers for the frozen sets' hash tables. */
public final class HashUtil {
    private HashUtil() { }

    public static void checkElementNotNull(final Object element, final int index) {
        if (element == null) {
            throw new NullPointerException("at index " + index);
        }
    }

    /** Spreads a hash code's bits so that its low bits, which pick the slot, depend on all of them. */
    public static int smear(final int hashCode) {
        final int h = hashCode * 0x9E3779B9;
        return h ^ (h >>> 16);
    }
}
