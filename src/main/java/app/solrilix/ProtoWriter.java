/*
 * Adapts FieldWriter calls onto a CodedOutput by turning each typed value into the matching wire
 * form. Doubles and floats are written as their raw IEEE bits in fixed-width fields, int64 values
 * as unsigned varints, and sint32 values after zigzag encoding. The constructor installs this
 * writer as the output's writer, and writeGroup relies on that link to write the group's body back
 * through this same writer.
 */
package app.solrilix;

import app.proto.Message;
import app.proto.ProtoUtil;
import app.proto.Schema;

import java.nio.charset.Charset;
import java.util.Objects;

public final class ProtoWriter
implements FieldWriter {
    public final CodedOutput output;

    public ProtoWriter(CodedOutput output) {
        Charset charset = ProtoUtil.CHARSET;
        this.output = output;
        // Sets the back-reference that writeGroup later reads as out.writer; without it group
        // bodies would have no writer.
        output.writer = this;
    }

    public final void writeDouble(int fieldNumber, double value) throws CodedOutput.WriteOverflowException {
        CodedOutput out = this.output;
        // Raw bits keep NaN payloads exactly; the 8 bytes go out as a fixed64 field.
        long bits = Double.doubleToRawLongBits(value);
        Objects.requireNonNull(out);
        out.writeFixed64(fieldNumber, bits);
    }

    public final void writeFloat(int fieldNumber, float value) throws CodedOutput.WriteOverflowException {
        CodedOutput out = this.output;
        int bits = Float.floatToRawIntBits(value);
        Objects.requireNonNull(out);
        out.writeFixed32(fieldNumber, bits);
    }

    public final void writeInt64(int fieldNumber, long value) throws CodedOutput.WriteOverflowException {
        // Written as an unsigned varint, so a negative long takes the full ten-byte varint length.
        this.output.writeUInt64(fieldNumber, value);
    }

    public final void writeSInt32(int fieldNumber, int value) {
        // Zigzag maps signed to unsigned so small magnitudes stay short: 0 becomes 0, -1 becomes
        // 1, 1 becomes 2, -2 becomes 3.
        this.output.writeUInt32(fieldNumber, CodedOutput.encodeZigZag32(value));
    }

    public final void writeValue(int fieldNumber, Object object) throws CodedOutput.WriteOverflowException {
        // Anything that is not ByteData is cast to Message, so any other type throws
        // ClassCastException.
        if (object instanceof ByteData) {
            this.output.writeBytes(fieldNumber, (ByteData)object);
            return;
        }
        this.output.writeMessage(fieldNumber, (Message)object);
    }

    public final void writeMessage(int fieldNumber, Object object, Schema schema) throws CodedOutput.WriteOverflowException {
        this.output.writeMessageWithSchema(fieldNumber, (Message)object, schema);
    }

    public final void writeGroup(int fieldNumber, Object object, Schema schema) throws CodedOutput.WriteOverflowException {
        CodedOutput out = this.output;
        object = (Message)object;
        // start-group and end-group tags around the message body
        out.writeTag(fieldNumber, 3);
        // The body is written through out.writer, which is this ProtoWriter when the constructor
        // above set it.
        schema.serialize((Message)object, out.writer);
        out.writeTag(fieldNumber, 4);
    }
}
