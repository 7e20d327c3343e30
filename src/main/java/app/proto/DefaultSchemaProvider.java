package app.proto;

/** Takes each message's info from the message itself. */
public final class DefaultSchemaProvider implements SchemaProvider {
    public final MessageInfo.Factory infoFactory = type -> (MessageInfo) MessageBase.defaultInstanceFor(type).dispatch(MessageBase.Operation.BUILD_MESSAGE_INFO, null, null);
}
