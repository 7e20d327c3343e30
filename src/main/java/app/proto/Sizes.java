package app.proto;

public final class Sizes {
    /** The power-of-two hash table size that keeps n entries at most 70% full. */
    public static int tableSize(int n) {
        int size = Integer.highestOneBit(Math.max(n, 2) - 1) << 1;
        while (size * 0.7 < n) {
            size <<= 1;
        }
        return size;
    }
}
