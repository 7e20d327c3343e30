/*
 * Builds and caches one Schema per message class. schemaFor first consults schemaCache; on a miss
 * it checks that the class is a supported message type and asks the provider's infoFactory for its
 * MessageInfo. From that it assembles a MessageSetSchema or a MessageSchema out of lite or full
 * parts, chosen by whether the class extends MessageBase and by the info's syntax value. The
 * result is stored with putIfAbsent so concurrent callers settle on one instance; DEFAULT offers a
 * shared registry.
 */
package app.proto;

import app.solrilix.FieldAccessor;

import java.nio.charset.Charset;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class SchemaRegistry {
    public static final SchemaRegistry DEFAULT = new SchemaRegistry();
    public final SchemaProvider factory;
    /**
     * Concurrent map so lookups need no lock; schemaFor only adds entries through putIfAbsent and
     * never replaces one.
     */
    public final ConcurrentMap<Class<?>, Schema<?>> schemaCache = new ConcurrentHashMap();

    public <T> Schema<T> schemaForInstance(T message) {
        // Looks up by runtime class, so a subclass instance gets its own schema rather than that
        // of the declared type; a null message throws NullPointerException from getClass.
        return (Schema<T>) schemaFor(message.getClass());
    }

    public <T> Schema<T> schemaFor(Class<T> messageType) {
        Charset charset = ProtoUtil.CHARSET;
        Objects.requireNonNull(messageType, "messageType");
        // A cache hit returns at once, so already cached classes skip the provider and the type
        // checks below.
        Schema<T> schema = (Schema<T>) this.schemaCache.get(messageType);
        if (schema == null) {
            SchemaProvider factory = this.factory;
            // The cast holds because the constructor is the only place factory is assigned and it
            // stores a DefaultSchemaProvider.
            DefaultSchemaProvider factoryImpl = (DefaultSchemaProvider) factory;
            Objects.requireNonNull(factoryImpl);
            Class<?> litePlatformClass = SchemaUtil.GENERATED_MESSAGE_CLASS;
            // MessageBase subclasses pass directly; other classes must extend
            // SchemaUtil.GENERATED_MESSAGE_CLASS, and when that field is null the check is
            // skipped.
            if (!MessageBase.class.isAssignableFrom(messageType)) {
                Class<?> platformClass = SchemaUtil.GENERATED_MESSAGE_CLASS;
                if (platformClass != null && !platformClass.isAssignableFrom(messageType)) {
                    throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                }
            }
            MessageInfo messageInfo = factoryImpl.infoFactory.messageInfoFor(messageType);
            // Message-set wire format gets a MessageSetSchema: MessageBase subclasses pair the
            // lite unknown-field and extension schemas, others the proto2 unknown-field schema
            // with ExtensionSchemas.FULL, which must be non-null.
            if (messageInfo.isMessageSetWireFormat()) {
                if (MessageBase.class.isAssignableFrom(messageType)) {
                    UnknownFieldSchema unknownSchema = SchemaUtil.LITE_UNKNOWN_SCHEMA;
                    ExtensionSchema<?> extensionSchemaTyped = ExtensionSchemas.LITE;
                    extensionSchemaTyped = ExtensionSchemas.LITE;
                    Message messageDefaultInstance = messageInfo.getDefaultInstance();
                    schema = (Schema<T>) new MessageSetSchema<>(unknownSchema, extensionSchemaTyped, messageDefaultInstance);
                } else {
                    UnknownFieldSchema unknownSchema = SchemaUtil.PROTO2_UNKNOWN_SCHEMA;
                    ExtensionSchema<?> extensionSchemaTyped = ExtensionSchemas.FULL;
                    if (extensionSchemaTyped == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    Message messageDefaultInstance = messageInfo.getDefaultInstance();
                    schema = (Schema<T>) new MessageSetSchema<>(unknownSchema, extensionSchemaTyped, messageDefaultInstance);
                }
            } else {
                NewInstanceSchema newInstanceSchema;
                FieldAccessor newInstanceSchemaDirect;
                UnknownFieldSchema unknownSchema;
                ExtensionSchema<?> extensionSchemaTyped;
                MapFieldSchema emptyExtensionSchemaDirect;
                // For MessageBase subclasses, syntax value 1 is the only case given an extension
                // schema (ExtensionSchemas.LITE), and any other syntax gets none; both use the
                // lite instance, unknown-field and map-field schemas.
                if (MessageBase.class.isAssignableFrom(messageType)) {
                    if (messageInfo.getSyntax() == 1) {
                        newInstanceSchema = NewInstanceSchemas.LITE;
                        newInstanceSchemaDirect = FieldAccessor.SAFE;
                        unknownSchema = SchemaUtil.LITE_UNKNOWN_SCHEMA;
                        extensionSchemaTyped = ExtensionSchemas.LITE;
                        extensionSchemaTyped = ExtensionSchemas.LITE;
                    } else {
                        newInstanceSchema = NewInstanceSchemas.LITE;
                        newInstanceSchemaDirect = FieldAccessor.SAFE;
                        unknownSchema = SchemaUtil.LITE_UNKNOWN_SCHEMA;
                        extensionSchemaTyped = null;
                    }
                    emptyExtensionSchemaDirect = MapFieldSchemas.LITE;
                } else if (messageInfo.getSyntax() == 1) {
                    newInstanceSchema = NewInstanceSchemas.FULL;
                    newInstanceSchemaDirect = FieldAccessor.UNSAFE;
                    unknownSchema = SchemaUtil.PROTO2_UNKNOWN_SCHEMA;
                    extensionSchemaTyped = ExtensionSchemas.FULL;
                    if (extensionSchemaTyped == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    emptyExtensionSchemaDirect = MapFieldSchemas.FULL;
                } else {
                    newInstanceSchema = NewInstanceSchemas.FULL;
                    newInstanceSchemaDirect = FieldAccessor.UNSAFE;
                    unknownSchema = SchemaUtil.PROTO3_UNKNOWN_SCHEMA;
                    extensionSchemaTyped = null;
                    emptyExtensionSchemaDirect = MapFieldSchemas.FULL;
                }
                schema = (Schema<T>) MessageSchema.newSchema(messageInfo, newInstanceSchema, newInstanceSchemaDirect, unknownSchema, extensionSchemaTyped, emptyExtensionSchemaDirect);
            }
            // Two threads that miss at once both build a schema, but putIfAbsent keeps the first
            // one stored and the other caller returns it, so each class ends up with a single
            // shared schema.
            Schema<T> previous = (Schema<T>) this.schemaCache.putIfAbsent(messageType, schema);
            if (previous != null) {
                schema = previous;
            }
        }
        return schema;
    }

    public SchemaRegistry() {
        // Each registry owns its own provider and cache; DEFAULT is only the instance shared
        // through the static field.
        this.factory = new DefaultSchemaProvider();
    }
}
