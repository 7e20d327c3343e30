/*
 * Encodes protobuf fields: each writer emits a tag (the field number shifted left by 3, ORed with
 * the wire type) and then the value as a varint, as little-endian fixed bytes, or as a length
 * prefix and body. Every byte goes through write, which in this base only advances position, so
 * running an encoding against it yields the byte count. ArrayOutput overrides write to store the
 * bytes and throws once its limit is reached. Messages are written as length-delimited fields
 * through their schema and a FieldWriter.
 */
package app.solrilix;

import app.proto.Message;
import app.proto.Schema;
import app.proto.SchemaRegistry;

import java.util.logging.Logger;

/** Protocol buffer wire encoding. This base only counts the bytes; ArrayOutput stores them. */
public class CodedOutput {
    public static final Logger logger = Logger.getLogger(CodedOutput.class.getName());
    public FieldWriter writer;
    public int position;

    public static int encodeZigZag32(int n) {
        // ZigZag maps signed values to unsigned ones: 0→0, -1→1, 1→2, -2→3, so small negative
        // numbers stay short as varints.
        return n << 1 ^ n >> 31;
    }

    public void write(int b) {
        position++;
    }

    public final FieldWriter writer() {
        // While writer is null, each call makes a fresh ProtoWriter over this output.
        return writer != null ? writer : new ProtoWriter(this);
    }

    public final void writeVarint(long value) {
        // Emits seven bits at a time, lowest first, with the high bit set on every byte but the
        // last: 300 gives 0xAC then 0x02. The unsigned shift makes a negative long end after ten
        // bytes.
        while ((value & ~0x7FL) != 0) {
            write((int) value & 0x7F | 0x80);
            value >>>= 7;
        }
        write((int) value);
    }

    public final void writeTag(int fieldNumber, int wireType) {
        // Field 1 with wire type 0 gives the tag 8; field 2 with wire type 2 gives 18.
        writeVarint(fieldNumber << 3 | wireType);
    }

    public final void writeUInt32(int fieldNumber, int value) {
        writeTag(fieldNumber, 0);
        // Masking to the unsigned value means a negative int takes five bytes instead of ten.
        writeVarint(value & 0xFFFFFFFFL);
    }

    public final void writeUInt64(int fieldNumber, long value) {
        writeTag(fieldNumber, 0);
        writeVarint(value);
    }

    public final void writeFixed32(int fieldNumber, int value) {
        writeTag(fieldNumber, 5);
        // Writes the least significant byte first, as the wire format's fixed32 requires.
        for (int shift = 0; shift < 32; shift += 8) {
            write(value >>> shift & 0xFF);
        }
    }

    public final void writeFixed64(int fieldNumber, long value) {
        writeTag(fieldNumber, 1);
        for (int shift = 0; shift < 64; shift += 8) {
            write((int) (value >>> shift) & 0xFF);
        }
    }

    public final void writeBytes(int fieldNumber, ByteData data) {
        writeTag(fieldNumber, 2);
        writeVarint(data.size());
        // Writes each byte widened without sign extension, so the counted length matches the bytes
        // written.
        for (byte b : data.bytes) {
            write(b & 0xFF);
        }
    }

    public final void writeMessage(int fieldNumber, Message message) {
        writeMessageWithSchema(fieldNumber, message, SchemaRegistry.DEFAULT.schemaForInstance(message));
    }

    public final void writeMessageWithSchema(int fieldNumber, Message message, Schema schema) {
        writeTag(fieldNumber, 2);
        // The length prefix comes from serializedSize and must equal what the schema then writes,
        // or readers will misframe the enclosing message.
        writeVarint(message.serializedSize());
        schema.serialize(message, writer());
    }

    /** Writes into an array of a known size. */
    public static final class ArrayOutput extends CodedOutput {
        private final byte[] buffer;
        private final int limit;

        public ArrayOutput(byte[] buffer, int length) {
            this.buffer = buffer;
            this.limit = length;
        }

        @Override
        public void write(int b) {
            // Throws before writing at the limit, so position never passes it; limit may be
            // smaller than buffer.length.
            if (position == limit) {
                throw new WriteOverflowException(limit);
            }
            buffer[position++] = (byte) b;
        }

        public int spaceLeft() {
            return limit - position;
        }
    }

    public static final class WriteOverflowException extends RuntimeException {
        WriteOverflowException(int limit) {
            super("Out of space: the output holds " + limit + " bytes");
        }
    }
}
