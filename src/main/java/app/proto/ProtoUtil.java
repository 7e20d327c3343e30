/*
 * Shared protobuf helpers: UTF-8 for strings, and a long's hash folded into an int.
 */
package app.proto;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ProtoUtil {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    public static int hashLong(long value) {
        // The high 32 bits are XORed into the low 32 before the cast, so both halves count toward
        // the hash.
        return (int) (value ^ value >>> 32);
    }
}
