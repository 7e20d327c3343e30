package app.proto;

public final class DataRecord extends MessageBase<DataRecord, DataRecord.Builder> implements MessageLike {
    private static final DataRecord DEFAULT_INSTANCE;
    private static volatile MessageParser<DataRecord> PARSER;
    private int bitField0_;
    private DeviceInfo deviceInfo_;
    private AppInfo appInfo_;
    private EventInfo eventInfo_;
    private long timestamp_;
    private float value_;

    public static final class Builder extends MessageBase.AbstractBuilder<DataRecord, Builder> implements MessageLike {
        public Builder(BuilderAccess access) {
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
    public final Object dynamicMethod(MessageBase.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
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
                MessageParser<DataRecord> parser = PARSER;
                if (parser == null) {
                    synchronized (DataRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageBase.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static DataRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
