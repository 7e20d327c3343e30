package app.proto;

/**
 * A message's fields as its dispatch describes them: info holds one type letter per field, the
 * field numbers being 1, 2 ...; objects holds the name of the presence-bits field, then the Java
 * field of each number. Letters: i int32 or enum, l int64, b bool, s string, m message.
 */
public final class RawMessageInfo implements MessageInfo {
    public final Message defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(Message defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }

    @Override
    public boolean isMessageSetWireFormat() {
        return false;
    }

    @Override
    public Message getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public int getSyntax() {
        return 1;
    }
}
