/*
 * Checks wire encoding through CodedOutput.ArrayOutput: a full message with a nested message and a
 * negative int, then single writes of zigzag, fixed-width, varint and length-delimited fields
 * against a limit set inside a larger array.
 */
package app.solrilix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.proto.ErrorCode;
import app.proto.SessionInfo;
import app.proto.TranslateStats;

import org.junit.Test;

public class CodedOutputTest {
    /**
     * Narrows each int to a byte so expected arrays can list values such as 0xFF without casts.
     */
    private static byte[] bytes(int... values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) values[i];
        }
        return bytes;
    }

    @Test
    public void encodesAMessageWithNestedMessageAndNegativeInt() throws Exception {
        SessionInfo.Builder session = SessionInfo.newBuilder().setElapsedMs(300);
        SessionInfo.setUsedOnDevice(session.instance, true);
        SessionInfo.setErrorCode(session.instance, ErrorCode.UNKNOWN_ERROR);
        TranslateStats.Builder stats = TranslateStats.newBuilder().setSessionInfo(session.build());
        TranslateStats.setOutputLength(stats.instance, -1);
        TranslateStats message = stats.build();

        // Sizing the array with serializedSize lets the test check that writing fills it exactly.
        byte[] out = new byte[message.serializedSize()];
        CodedOutput.ArrayOutput output = new CodedOutput.ArrayOutput(out, out.length);
        message.writeTo(output);
        assertEquals(0, output.spaceLeft());
        // The nested message is 0x0A, length 7, then three varint fields: 300 as 0xAC 0x02 (its
        // low seven bits with the continuation bit, then 2) and two fields holding 1. The -1
        // length is sign-extended to 64 bits, so it takes ten varint bytes.
        assertArrayEquals(bytes(0x0A, 7, 0x08, 0xAC, 0x02, 0x10, 1, 0x18, 1,
                0x20, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0x01), out);
    }

    @Test
    public void writesZigZagFixedAndLengthDelimitedFields() throws Exception {
        byte[] out = new byte[32];
        // Only 26 of the 32 bytes are usable; the tail stays zero.
        CodedOutput.ArrayOutput output = new CodedOutput.ArrayOutput(out, 26);
        ProtoWriter writer = new ProtoWriter(output);
        writer.writeSInt32(1, -1);
        writer.writeFloat(2, 1.0f);
        writer.writeDouble(3, 1.0);
        writer.writeInt64(4, 3);
        writer.writeValue(5, new ByteData(new byte[]{'h', 'i'}));
        // The writes take 2 + 5 + 9 + 2 + 4 = 22 bytes, leaving 4 of 26; zigzag maps -1 to 1, and
        // 1.0f and 1.0 appear as their IEEE bits in little-endian order.
        assertEquals(4, output.spaceLeft());
        assertArrayEquals(bytes(0x08, 1, 0x15, 0, 0, 0x80, 0x3F, 0x19, 0, 0, 0, 0, 0, 0, 0xF0, 0x3F,
                0x20, 3, 0x2A, 2, 'h', 'i', 0, 0, 0, 0, 0, 0, 0, 0, 0, 0), out);
        // A fixed32 field needs a one-byte tag plus four bytes, one more than the space left.
        assertThrows(CodedOutput.WriteOverflowException.class, () -> output.writeFixed32(6, 7));
    }
}
