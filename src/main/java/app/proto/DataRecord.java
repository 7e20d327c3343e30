/*
 * Defines a message record holding device, app and event parts, a timestamp and a float value. The
 * static initializer creates the single default instance and registers it with MessageBase.
 * dispatch then answers the message runtime's requests by operation ordinal. It can return a fresh
 * record, a builder, the shared default instance, or a shared parser that is created lazily.
 */
package app.proto;

import app.solrilix.Marker;

public final class DataRecord extends MessageBase<DataRecord, DataRecord.Builder> implements MessageOrBuilder {
    private static final DataRecord DEFAULT_INSTANCE;
    private static volatile Parser<DataRecord> PARSER;
    private int bitField0_;
    private DeviceInfo deviceInfo_;
    private AppInfo appInfo_;
    private EventInfo eventInfo_;
    private long timestamp_;
    private float value_;

    public static final class Builder extends MessageBase.BaseBuilder<DataRecord, Builder> implements MessageOrBuilder {
        public Builder(Marker access) {
            // Every builder starts from the shared default instance; the Marker argument is not
            // used.
            super(DataRecord.DEFAULT_INSTANCE);
        }
    }

    static {
        DataRecord dataRecord = new DataRecord();
        DEFAULT_INSTANCE = dataRecord;
        MessageBase.registerDefaultInstance(DataRecord.class, dataRecord);
    }

    // Dispatches the message runtime's operations by their ordinal.
    @Override // app.proto.MessageBase
    public final Object dispatch(MessageBase.Operation methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new DataRecord();
            case 4:
                return new Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field makes sure concurrent first callers
                // end up sharing one parser instead of each building their own.
                Parser<DataRecord> parser = PARSER;
                if (parser == null) {
                    synchronized (DataRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageBase.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any ordinal outside 0 to 6 is rejected.
                throw new UnsupportedOperationException();
        }
    }

    public static DataRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
