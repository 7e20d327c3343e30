/*
 * Describes a message type for schema building; Factory maps a message class to its description.
 */
package app.proto;

public interface MessageInfo {
    boolean isMessageSetWireFormat();

    Message getDefaultInstance();

    /** 1 for proto2 messages. */
    int getSyntax();

    interface Factory {
        MessageInfo messageInfoFor(Class<?> messageType);
    }
}
