/*
 * A lite protobuf message with three optional fields: elapsed time (int64), an on-device flag
 * (bool) and an error code (enum). bitField0_ records presence, with bit 1<<(n-1) for field n. The
 * runtime learns the layout from the BUILD_MESSAGE_INFO case of dispatch. The builder sets the
 * elapsed time, and static setters change the other two fields on a given message.
 */
package app.proto;

/** One translation's session: time taken, whether it ran on the device, its error code. */
public final class SessionInfo extends MessageBase<SessionInfo, SessionInfo.Builder> implements MessageOrBuilder {
    private static final SessionInfo DEFAULT_INSTANCE = new SessionInfo();
    private static final Parser<SessionInfo> PARSER = new DefaultParser<>(DEFAULT_INSTANCE);
    private int bitField0_;
    private long elapsedMs_;
    private boolean usedOnDevice_;
    private int errorCode_;

    static {
        registerDefaultInstance(SessionInfo.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setUsedOnDevice(SessionInfo message, boolean value) {
        // Bit 2 marks field 2 as present; bits 1 and 4 belong to elapsedMs_ and errorCode_.
        message.bitField0_ |= 2;
        message.usedOnDevice_ = value;
    }

    public static void setErrorCode(SessionInfo message, ErrorCode value) {
        message.bitField0_ |= 4;
        // The enum is stored by its ordinal, so reordering ErrorCode's constants changes the
        // stored numbers.
        message.errorCode_ = value.ordinal();
    }

    @Override
    public Object dispatch(Operation operation, Object arg0, Object arg1) {
        switch (operation) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always 1: the message counts as initialized whatever its fields hold.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                // "lbi" makes field 1 an int64, field 2 a bool and field 3 an int32 or enum. The
                // objects must keep bitField0_ first and then the field names in number order, so
                // that each name lines up with its letter.
                return new RawMessageInfo(DEFAULT_INSTANCE, "lbi", new Object[]{"bitField0_", "elapsedMs_", "usedOnDevice_", "errorCode_"});
            case NEW_MUTABLE_INSTANCE:
                return new SessionInfo();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return PARSER;
            default:
                return null;
        }
    }

    public static final class Builder extends BaseBuilder<SessionInfo, Builder> implements MessageOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setElapsedMs(long value) {
            SessionInfo message = edit();
            message.bitField0_ |= 1;
            message.elapsedMs_ = value;
            return this;
        }
    }
}
