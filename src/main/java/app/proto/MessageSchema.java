/*
 * Builds a reflective serializer from a RawMessageInfo. Its type string holds one character per
 * field, and its object array names the presence field first, then the fields in field-number
 * order. serialize reads the presence int and writes field i + 1 for each set bit i, chosen by its
 * type character, so unset fields are skipped whatever they hold. makeImmutable hands each
 * list-typed field, found on the class by offset, to the list accessor, then freezes any
 * extensions.
 */
package app.proto;

import app.solrilix.ByteData;
import app.solrilix.FieldAccessor;
import app.solrilix.FieldWriter;
import app.solrilix.ProtoWriter;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;

/** Writes the fields a RawMessageInfo names, those whose presence bit is set, in number order. */
public final class MessageSchema<T> implements Schema<T> {
    private final String types;
    private final Field bits;
    private final Field[] fields;
    private final FieldAccessor listSchema;
    private final ExtensionSchema<?> extensionSchema;
    /**
     * Grows by one entry per ProtoList field, so a class with no list fields skips makeImmutable's
     * loop.
     */
    private long[] listOffsets = new long[0];

    private MessageSchema(RawMessageInfo info, FieldAccessor listSchema, ExtensionSchema<?> extensionSchema) {
        this.listSchema = listSchema;
        this.extensionSchema = extensionSchema;
        Class<?> type = info.defaultInstance.getClass();
        for (Field field : type.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && ProtoList.class.isAssignableFrom(field.getType())) {
                listOffsets = Arrays.copyOf(listOffsets, listOffsets.length + 1);
                listOffsets[listOffsets.length - 1] = FieldAccessor.offsetOf(field);
            }
        }
        types = info.info;
        fields = new Field[types.length()];
        try {
            // An empty type string means no fields and no presence field, so bits stays null and
            // serialize writes nothing.
            bits = types.isEmpty() ? null : type.getDeclaredField((String) info.objects[0]);
            for (int i = 0; i < fields.length; i++) {
                // objects[0] is the presence field, so field i is named by objects[i + 1]: for
                // "mi", languagePair_ is field 1 and errorCode_ is field 2. An unknown name
                // becomes an IllegalStateException.
                fields[i] = type.getDeclaredField((String) info.objects[i + 1]);
                fields[i].setAccessible(true);
            }
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
        if (bits != null) {
            bits.setAccessible(true);
        }
    }

    public static <T> MessageSchema<T> newSchema(MessageInfo info, NewInstanceSchema newInstanceSchema, FieldAccessor listSchema, UnknownFieldSchema unknownSchema, ExtensionSchema<?> extensionSchema, MapFieldSchema mapSchema) {
        return new MessageSchema<>((RawMessageInfo) info, listSchema, extensionSchema);
    }

    @Override
    public void makeImmutable(T message) {
        for (long offset : listOffsets) {
            // Each list field is reached by its offset through listSchema, before any extensions
            // are handled.
            listSchema.clearField(message, offset);
        }
        if (extensionSchema != null && extensionSchema.hasExtensions((Message) message)) {
            extensionSchema.makeImmutable(message);
        }
    }

    @Override
    public void serialize(T message, FieldWriter writer) {
        ProtoWriter out = (ProtoWriter) writer;
        try {
            // Bit i marks field i + 1 as set: a presence value of 2 writes only the second field.
            int present = bits == null ? 0 : bits.getInt(message);
            for (int i = 0; i < fields.length; i++) {
                if ((present & 1 << i) == 0) {
                    continue;
                }
                Field field = fields[i];
                // The type character picks the encoding: 'i' and 'l' through writeUInt64, 'b' as 0
                // or 1, 's' as encoded bytes, and anything else, such as 'm', is passed to
                // writeValue as an object.
                switch (types.charAt(i)) {
                    case 'i':
                        out.output.writeUInt64(i + 1, field.getInt(message));
                        break;
                    case 'l':
                        out.output.writeUInt64(i + 1, field.getLong(message));
                        break;
                    case 'b':
                        out.output.writeUInt32(i + 1, field.getBoolean(message) ? 1 : 0);
                        break;
                    case 's':
                        // Strings go out as ProtoUtil.CHARSET bytes wrapped in ByteData, the same
                        // writeValue path as raw bytes.
                        out.writeValue(i + 1, new ByteData(((String) field.get(message)).getBytes(ProtoUtil.CHARSET)));
                        break;
                    default:
                        out.writeValue(i + 1, field.get(message));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
