/*
 * Message type holding a list of EntryInfo and three nested messages (Identity, SessionInfo,
 * SettingsMessage), alongside a bitField0_ word. Its one default instance is created and
 * registered with MessageBase when the class loads. The dispatch method answers generic requests
 * for new instances, builders, the shared default, a lazily built parser, and a message
 * description assembled from a six-slot array.
 */
package app.proto;

import app.solrilix.Marker;

public final class ExtensionMessage extends MessageBase<ExtensionMessage, ExtensionMessage.Builder> implements MessageOrBuilder {
    private static final ExtensionMessage DEFAULT_INSTANCE;
    /**
     * Volatile so that a parser published inside the lock is seen fully constructed by threads
     * that read it without taking the lock.
     */
    private static volatile Parser<ExtensionMessage> parser;
    private int bitField0_;
    private ProtoList<EntryInfo> entries_;
    private Identity identity_;
    private SessionInfo session_;
    private SettingsMessage settings_;

    public static ExtensionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs once at class initialization, before any Builder can call getDefaultInstance, and
        // registers the instance with MessageBase keyed by this class.
        ExtensionMessage defaultInstance = new ExtensionMessage();
        DEFAULT_INSTANCE = defaultInstance;
        MessageBase.registerDefaultInstance(ExtensionMessage.class, defaultInstance);
    }

    public ExtensionMessage() {
        // Starts from the shared empty list rather than null, so entries_ is never null after
        // construction.
        this.entries_ = (ProtoList<EntryInfo>) (ProtoList) ProtobufArrayList.EMPTY_LIST;
    }

    @Override
    public Object dispatch(Operation method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Six-slot array whose last slot is EntryInfo.class, the element type entries_
                // holds; it goes with the info string and DEFAULT_INSTANCE into RawMessageInfo.
                Object[] objects = new Object[]{"", "", "", "", "", EntryInfo.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ExtensionMessage();
            case 4:
                return new Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Lazily creates the shared parser (double-checked locking).
                Parser<ExtensionMessage> parser = ExtensionMessage.parser;
                if (parser == null) {
                    synchronized (ExtensionMessage.class) {
                        parser = ExtensionMessage.parser;
                        if (parser == null) {
                            parser = new DefaultParser<>(DEFAULT_INSTANCE);
                            ExtensionMessage.parser = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final class Builder extends BaseBuilder<ExtensionMessage, Builder> implements MessageOrBuilder {
        /**
         * Every builder is seeded with the shared default instance.
         */
        public Builder(Marker registry) {
            super(ExtensionMessage.getDefaultInstance());
        }
    }
}
