/*
 * Defines the logged event as a lite message: event type as field 1, translate stats as field 2
 * and a download event as field 3. These are marked present by bits 1, 2 and 4 of bitField0_. Its
 * builder takes the nested messages as builders and builds them at the moment they are set.
 */
package app.proto;

/** The event sent to the log: its type and the translate stats or download event it carries. */
public final class LogEvent extends MessageBase<LogEvent, LogEvent.Builder> implements MessageOrBuilder {
    private static final LogEvent DEFAULT_INSTANCE = new LogEvent();
    private static final Parser<LogEvent> PARSER = new DefaultParser<>(DEFAULT_INSTANCE);
    private int bitField0_;
    private int eventType_;
    private TranslateStats translateStats_;
    private DownloadEvent downloadEvent_;

    static {
        registerDefaultInstance(LogEvent.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public Object dispatch(Operation operation, Object arg0, Object arg1) {
        switch (operation) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                // "imm" writes eventType_ as an int and both nested messages through writeValue,
                // matching the names after bitField0_ in order.
                return new RawMessageInfo(DEFAULT_INSTANCE, "imm", new Object[]{"bitField0_", "eventType_", "translateStats_", "downloadEvent_"});
            case NEW_MUTABLE_INSTANCE:
                return new LogEvent();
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

    public static final class Builder extends BaseBuilder<LogEvent, Builder> implements MessageOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setEventType(EventType value) {
            LogEvent message = edit();
            message.bitField0_ |= 1;
            // Stores the ordinal: ON_DEVICE_TRANSLATOR_DOWNLOAD is written as 2.
            message.eventType_ = value.ordinal();
            return this;
        }

        public Builder setTranslateStats(TranslateStats.Builder value) {
            LogEvent message = edit();
            message.bitField0_ |= 2;
            // value.build() freezes that builder's instance, so later changes to the builder go to
            // a copy and this event keeps the stats it had when set.
            message.translateStats_ = value.build();
            return this;
        }

        public Builder setDownloadEvent(DownloadEvent.Builder value) {
            LogEvent message = edit();
            message.bitField0_ |= 4;
            // As with the stats, the download event is fixed at set time by building it here.
            message.downloadEvent_ = value.build();
            return this;
        }
    }
}
