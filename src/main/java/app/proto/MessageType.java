/*
 * Self-typed contract: implementations compare against their own type and expose merging, parsing,
 * serialized size and initialization queries.
 */
package app.proto;

public interface MessageType<T extends MessageType<T>> extends Comparable<T> {
    Value intersect(Value other, Value inner);

    MessageBase.BaseBuilder merge(MessageBase.BaseBuilder builderA, Message builderB);

    InstanceKind getDefaultInstance();

    ParserKind getParserForType();

    int getSerializedSize();

    boolean hasExtension();

    boolean isInitialized();
}
