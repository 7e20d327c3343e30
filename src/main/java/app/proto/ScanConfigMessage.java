/*
 * Message type with nested ExtraInfo, Identity and SessionInfo fields plus a bitField0_ word. One
 * default instance is built and registered with MessageBase when the class loads. Dispatch serves
 * new instances, builders seeded from that default, the default itself, a lazily created parser,
 * and a description built from a four-slot array.
 */
package app.proto;

import app.solrilix.Marker;

public final class ScanConfigMessage extends MessageBase<ScanConfigMessage, ScanConfigMessage.Builder> implements MessageOrBuilder {
    private static final ScanConfigMessage DEFAULT_INSTANCE;
    /**
     * Volatile so that a parser written inside the synchronized block is seen fully constructed by
     * threads that read it without the lock.
     */
    private static volatile Parser<ScanConfigMessage> parser;
    private int bitField0_;
    private ExtraInfo extra_;
    private Identity identity_;
    private SessionInfo session_;

    public ScanConfigMessage() {
    }

    public static ScanConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Class initialization creates the default exactly once and registers it keyed by this
        // class, before any Builder calls getDefaultInstance.
        ScanConfigMessage defaultInstance = new ScanConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        MessageBase.registerDefaultInstance(ScanConfigMessage.class, defaultInstance);
    }

    @Override
    public Object dispatch(Operation method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = new Object[]{"", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ScanConfigMessage();
            case 4:
                return new Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Lazily creates the shared parser (double-checked locking).
                Parser<ScanConfigMessage> parser = ScanConfigMessage.parser;
                if (parser == null) {
                    synchronized (ScanConfigMessage.class) {
                        parser = ScanConfigMessage.parser;
                        if (parser == null) {
                            parser = new DefaultParser<>(DEFAULT_INSTANCE);
                            ScanConfigMessage.parser = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final class Builder extends BaseBuilder<ScanConfigMessage, Builder> implements MessageOrBuilder {
        /**
         * Each builder begins from the shared default instance.
         */
        public Builder(Marker registry) {
            super(ScanConfigMessage.getDefaultInstance());
        }
    }
}
