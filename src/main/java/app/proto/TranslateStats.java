/*
 * A lite protobuf message for one translation: two message fields (session info and language pair)
 * and four int32 fields (source and output lengths, and two error codes). bitField0_ marks
 * presence, with bit 1<<(n-1) for field n. The builder sets the two message fields, and static
 * setters change the four ints on a given message. The runtime reads the field layout from the
 * BUILD_MESSAGE_INFO case of dispatch.
 */
package app.proto;

/** One translation's stats: its session, language pair, text lengths and native error codes. */
public final class TranslateStats extends MessageBase<TranslateStats, TranslateStats.Builder> implements MessageOrBuilder {
    private static final TranslateStats DEFAULT_INSTANCE = new TranslateStats();
    private static final Parser<TranslateStats> PARSER = new DefaultParser<>(DEFAULT_INSTANCE);
    private int bitField0_;
    /**
     * Field 1; its presence bit is 1.
     */
    private SessionInfo sessionInfo_;
    /**
     * Field 2; its presence bit is 2.
     */
    private LanguagePairProto languagePair_;
    private int sourceTextLength_;
    private int outputLength_;
    private int translateErrorCode_;
    private int modelErrorCode_;

    static {
        registerDefaultInstance(TranslateStats.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setSourceTextLength(TranslateStats message, int value) {
        // Bit 4 is field 3; the bits continue as 8, 16 and 32 for fields 4 to 6.
        message.bitField0_ |= 4;
        message.sourceTextLength_ = value;
    }

    public static void setOutputLength(TranslateStats message, int value) {
        message.bitField0_ |= 8;
        message.outputLength_ = value;
    }

    public static void setTranslateErrorCode(TranslateStats message, int value) {
        message.bitField0_ |= 16;
        message.translateErrorCode_ = value;
    }

    public static void setModelErrorCode(TranslateStats message, int value) {
        message.bitField0_ |= 32;
        message.modelErrorCode_ = value;
    }

    @Override
    public Object dispatch(Operation operation, Object arg0, Object arg1) {
        switch (operation) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always 1: the message counts as initialized whatever its fields hold.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                // "mmiiii" types fields 1 to 6 as two messages followed by four int32s. The names
                // after bitField0_ follow field order, so a new field needs both a letter and a
                // name appended at the same position.
                return new RawMessageInfo(DEFAULT_INSTANCE, "mmiiii", new Object[]{"bitField0_", "sessionInfo_", "languagePair_", "sourceTextLength_", "outputLength_", "translateErrorCode_", "modelErrorCode_"});
            case NEW_MUTABLE_INSTANCE:
                return new TranslateStats();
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

    public static final class Builder extends BaseBuilder<TranslateStats, Builder> implements MessageOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setSessionInfo(SessionInfo value) {
            TranslateStats message = edit();
            // Field 1's presence bit is set together with the value, so the message records the
            // field as present even when the value is a default.
            message.bitField0_ |= 1;
            message.sessionInfo_ = value;
            return this;
        }

        public Builder setLanguagePair(LanguagePairProto value) {
            TranslateStats message = edit();
            message.bitField0_ |= 2;
            message.languagePair_ = value;
            return this;
        }
    }
}
