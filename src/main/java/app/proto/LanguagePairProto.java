/*
 * Defines a lite message with two string fields: source language as field 1 under bit 1, and
 * target language as field 2 under bit 2. Both strings start empty but are written only when their
 * bit is set. An empty string set through the builder therefore serializes, while one that was
 * never set does not.
 */
package app.proto;

/** A source and a target language code. */
public final class LanguagePairProto extends MessageBase<LanguagePairProto, LanguagePairProto.Builder> implements MessageOrBuilder {
    private static final LanguagePairProto DEFAULT_INSTANCE = new LanguagePairProto();
    private static final Parser<LanguagePairProto> PARSER = new DefaultParser<>(DEFAULT_INSTANCE);
    private int bitField0_;
    private String sourceLanguage_ = "";
    private String targetLanguage_ = "";

    static {
        registerDefaultInstance(LanguagePairProto.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public Object dispatch(Operation operation, Object arg0, Object arg1) {
        switch (operation) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns 1 without checking any field.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                // "ss" marks both fields as strings, which MessageSchema writes as
                // ProtoUtil.CHARSET bytes.
                return new RawMessageInfo(DEFAULT_INSTANCE, "ss", new Object[]{"bitField0_", "sourceLanguage_", "targetLanguage_"});
            case NEW_MUTABLE_INSTANCE:
                return new LanguagePairProto();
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

    public static final class Builder extends BaseBuilder<LanguagePairProto, Builder> implements MessageOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setSourceLanguage(String value) {
            // edit() copies the instance first if build() already handed it out, so a pair built
            // earlier keeps its languages.
            LanguagePairProto message = edit();
            message.bitField0_ |= 1;
            message.sourceLanguage_ = value;
            return this;
        }

        public Builder setTargetLanguage(String value) {
            LanguagePairProto message = edit();
            message.bitField0_ |= 2;
            message.targetLanguage_ = value;
            return this;
        }
    }
}
