/*
 * Gives generated lite messages their shared machinery: a registry of default instances, filled by
 * each message class's static block, and the operation dispatch that subclasses answer.
 * Serialization goes through the schema that SchemaRegistry.DEFAULT returns for the instance.
 * BaseBuilder edits one instance in place until build() freezes it and hands it out. After that,
 * the next setter works on a reflective field copy, so builder setters never change a message
 * already returned. Equality and hashing both come from the serialized bytes.
 */
package app.proto;

import app.solrilix.ByteData;
import app.solrilix.CodedOutput;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated lite messages: each message answers the runtime's operations in dispatch,
 * and is serialized by the schema its message info describes.
 */
public abstract class MessageBase<M extends MessageBase<M, B>, B extends MessageBase.BaseBuilder<M, B>> implements Message {
    /**
     * Concurrent, since any thread may trigger a message class's static registration.
     */
    private static final Map<Class<?>, MessageBase<?, ?>> defaultInstances = new ConcurrentHashMap<>();

    public static <T extends MessageBase<?, ?>> void registerDefaultInstance(Class<T> type, T instance) {
        defaultInstances.put(type, instance);
    }

    static MessageBase<?, ?> defaultInstanceFor(Class<?> type) {
        try {
            // runs the class's static block, which registers its default instance
            Class.forName(type.getName(), true, type.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // A class whose static block did not register an instance fails here instead of returning
        // null.
        MessageBase<?, ?> instance = defaultInstances.get(type);
        if (instance == null) {
            throw new IllegalArgumentException("Unsupported message type: " + type.getName());
        }
        return instance;
    }

    public abstract Object dispatch(Operation operation, Object arg0, Object arg1);

    public final B createBuilder() {
        // The unchecked cast relies on each subclass answering NEW_BUILDER with its own Builder.
        return (B) dispatch(Operation.NEW_BUILDER, null, null);
    }

    @Override
    public final M defaultInstance() {
        return (M) dispatch(Operation.GET_DEFAULT_INSTANCE, null, null);
    }

    @Override
    public final int serializedSize() {
        // A CodedOutput made with no target is written through, and its final position is taken as
        // the byte count.
        CodedOutput counter = new CodedOutput();
        SchemaRegistry.DEFAULT.schemaForInstance(this).serialize(this, counter.writer());
        return counter.position;
    }

    public final void writeTo(CodedOutput output) throws IOException {
        SchemaRegistry.DEFAULT.schemaForInstance(this).serialize(this, output.writer());
    }

    @Override
    public final ByteData toByteData() {
        // Serializes twice: once to size the array, then into it.
        byte[] bytes = new byte[serializedSize()];
        SchemaRegistry.DEFAULT.schemaForInstance(this).serialize(this, new CodedOutput.ArrayOutput(bytes, bytes.length).writer());
        return new ByteData(bytes);
    }

    public final void makeImmutable() {
        SchemaRegistry.DEFAULT.schemaForInstance(this).makeImmutable(this);
    }

    @Override
    public boolean equals(Object other) {
        // Messages of the same class are equal when their serialized ByteData are equal, so
        // presence matters: a set field holding its default value is written, while an unset one
        // is not.
        return other == this || other != null && other.getClass() == getClass() && toByteData().equals(((Message) other).toByteData());
    }

    @Override
    public int hashCode() {
        return toByteData().hashCode();
    }

    public enum Operation {
        GET_MEMOIZED_IS_INITIALIZED,
        SET_MEMOIZED_IS_INITIALIZED,
        BUILD_MESSAGE_INFO,
        NEW_MUTABLE_INSTANCE,
        NEW_BUILDER,
        GET_DEFAULT_INSTANCE,
        GET_PARSER
    }

    public static class BaseBuilder<M extends MessageBase<M, B>, B extends BaseBuilder<M, B>> implements MessageOrBuilder {
        public final M messageDefault;
        public M instance;
        /** Set once build() has handed out the instance: the next change works on a copy. */
        public boolean mutable;

        public BaseBuilder(M defaultInstance) {
            this.messageDefault = defaultInstance;
            // The builder starts from a NEW_MUTABLE_INSTANCE object, which for the messages shown
            // is a new object, so setters never touch DEFAULT_INSTANCE.
            this.instance = (M) defaultInstance.dispatch(Operation.NEW_MUTABLE_INSTANCE, null, null);
        }

        /** Replaces the instance by a copy of it that can be changed. */
        public final void ensureMutable() {
            // Copies each non-static field declared on the instance's own class by reference, so
            // nested messages and lists are shared with the old instance.
            M copy = (M) messageDefault.dispatch(Operation.NEW_MUTABLE_INSTANCE, null, null);
            try {
                for (Field field : instance.getClass().getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        field.set(copy, field.get(instance));
                    }
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            instance = copy;
        }

        /** The instance, ready to be changed by a setter. */
        protected final M edit() {
            // A true flag means build() already handed out the instance, so it is copied first;
            // for example, build() then setTargetLanguage leaves the built message unchanged.
            if (mutable) {
                ensureMutable();
                mutable = false;
            }
            return instance;
        }

        public final M build() {
            // Freezes only on the first build after a change; building again with no edits in
            // between returns the same object without freezing it twice.
            if (!mutable) {
                instance.makeImmutable();
                mutable = true;
            }
            return instance;
        }

        @Override
        public final M defaultInstance() {
            return messageDefault;
        }
    }

    public static final class DefaultParser<T extends MessageBase<T, ?>> implements Parser<T> {
        public final T defaultInstance;

        public DefaultParser(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }
}
