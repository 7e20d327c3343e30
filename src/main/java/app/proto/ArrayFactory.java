package app.proto;

import java.util.Arrays;

public final class ArrayFactory {
    /**
     * Hashes the n keys of alternating (key at 2i + keyOffset) into an open-addressed table of
     * tableSize slots, each holding an entry's index or -1; a repeated key is refused.
     */
    public static int[] fromArray(Object[] alternating, int n, int tableSize, int keyOffset) {
        int[] table = new int[tableSize];
        Arrays.fill(table, -1);
        for (int i = 0; i < n; i++) {
            Object key = alternating[2 * i + keyOffset];
            for (int slot = slot(key, tableSize); ; slot = (slot + 1) & (tableSize - 1)) {
                if (table[slot] == -1) {
                    table[slot] = i;
                    break;
                }
                if (alternating[2 * table[slot] + keyOffset].equals(key)) {
                    throw new IllegalArgumentException("Multiple entries with same key: " + key);
                }
            }
        }
        return table;
    }

    static int slot(Object key, int tableSize) {
        int h = key.hashCode() * 0xcc9e2d51;
        return (h ^ h >>> 16) & (tableSize - 1);
    }
}
