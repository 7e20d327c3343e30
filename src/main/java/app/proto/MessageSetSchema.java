package app.proto;

import app.solrilix.FieldWriter;

/** A message set's schema: such a message holds only extensions, and no extension is kept here. */
public final class MessageSetSchema<T> implements Schema<T> {
    public final UnknownFieldSchema unknownFieldSchema;
    public final ExtensionSchema<?> extensionSchema;
    public final Message defaultInstance;

    public MessageSetSchema(UnknownFieldSchema unknownFieldSchema, ExtensionSchema<?> extensionSchema, Message defaultInstance) {
        this.unknownFieldSchema = unknownFieldSchema;
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public void serialize(T message, FieldWriter writer) {
    }

    @Override
    public void makeImmutable(T message) {
        extensionSchema.makeImmutable(message);
    }
}
