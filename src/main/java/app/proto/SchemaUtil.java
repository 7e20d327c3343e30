package app.proto;

/** Only the lite runtime is here: there is no full message class and no full unknown-field schema. */
public final class SchemaUtil {
    public static final Class<?> GENERATED_MESSAGE_CLASS = null;
    public static final UnknownFieldSchema LITE_UNKNOWN_SCHEMA = new UnknownFieldSchema();
    public static final UnknownFieldSchema PROTO2_UNKNOWN_SCHEMA = null;
    public static final UnknownFieldSchema PROTO3_UNKNOWN_SCHEMA = null;
}
