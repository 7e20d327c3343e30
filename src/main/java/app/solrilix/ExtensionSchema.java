/*
 * Gives the message framework access to the extension sets of extensible messages. A message
 * counts as having extensions only when it is a BaseMessage.ExtensibleMessage, and reads hand out
 * its current set directly. A caller that wants to change a set gets a private copy once the set
 * is frozen, and freezing is done through makeImmutable, so a set that was made immutable is never
 * changed in place.
 */
package app.solrilix;

import app.proto.Message;

import java.util.Map;

public final class ExtensionSchema
extends app.proto.ExtensionSchema<BaseMessage.ExtensionKey> {
    @Override
    public final boolean hasExtensions(Message message) {
        // Decided only by type, not by whether the set holds any entries.
        return message instanceof BaseMessage.ExtensibleMessage;
    }

    @Override
    public final ExtensionSet<BaseMessage.ExtensionKey> getExtensions(Object object) {
        // The live set is returned with no copy or freeze check, so callers must not modify it.
        return ((BaseMessage.ExtensibleMessage)object).extensions;
    }

    @Override
    public final ExtensionSet<BaseMessage.ExtensionKey> getMutableExtensions(Object object) {
        BaseMessage.ExtensibleMessage message = (BaseMessage.ExtensibleMessage)object;
        ExtensionSet extensions = message.extensions;
        // a frozen set is copied before it is handed out for changes
        if (extensions.frozen) {
            // The clone replaces the message's own field, so later reads through getExtensions
            // also see the copy.
            message.extensions = extensions.clone();
        }
        return message.extensions;
    }

    /**
     * After freezing, the next getMutableExtensions call on this message clones the set before
     * returning it.
     */
    @Override
    public final void makeImmutable(Object object) {
        ((BaseMessage.ExtensibleMessage)object).extensions.freeze();
    }

    @Override
    public final int extensionNumber(Map.Entry<?, ?> entry) {
        BaseMessage.ExtensionKey key = (BaseMessage.ExtensionKey)entry.getKey();
        throw new NoSuchMethodError();
    }

    @Override
    public final void serializeExtension(FieldWriter writer, Map.Entry<?, ?> entry) {
        BaseMessage.ExtensionKey key = (BaseMessage.ExtensionKey)entry.getKey();
        throw new NoSuchMethodError();
    }
}
