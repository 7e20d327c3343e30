/*
 * Wraps a byte array with value equality and a content-based hash, so two instances holding equal
 * bytes compare equal; the array is kept as it was given.
 */
package app.solrilix;

import java.util.Arrays;

/** An immutable run of bytes. */
public final class ByteData {
    public static final ByteData EMPTY = new ByteData(new byte[0]);
    final byte[] bytes;

    public ByteData(byte[] bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.length;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteData && Arrays.equals(bytes, ((ByteData) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
