/*
 * Message type carrying two booleans, two ints, a float and a nested OsInfo, with a bitField0_
 * word. The single default instance is created and registered at class load. Dispatch returns
 * fresh instances, builders seeded from the default, the default itself, a parser built on first
 * use, and a description from an eight-slot array.
 */
package app.proto;

import app.solrilix.Marker;

public final class SettingsMessage extends MessageBase<SettingsMessage, SettingsMessage.Builder> implements MessageOrBuilder {
    private static final SettingsMessage DEFAULT_INSTANCE;
    /**
     * Volatile so that a parser stored inside the lock is seen fully built by threads reading it
     * outside the lock.
     */
    private static volatile Parser<SettingsMessage> parser;
    private int bitField0_;
    private boolean enabled_;
    private boolean muted_;
    private int mode_;
    private OsInfo osInfo_;
    private float ratio_;
    private int level_;

    public SettingsMessage() {
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs once during class initialization, setting DEFAULT_INSTANCE and registering it with
        // MessageBase under this class before any builder needs it.
        SettingsMessage defaultInstance = new SettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        MessageBase.registerDefaultInstance(SettingsMessage.class, defaultInstance);
    }

    @Override
    public Object dispatch(Operation method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Eight-slot array whose third slot holds NoOpVerifier.INSTANCE; it goes with the
                // info string and DEFAULT_INSTANCE into RawMessageInfo.
                Object[] objects = new Object[]{"", "", NoOpVerifier.INSTANCE, "", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new SettingsMessage();
            case 4:
                return new Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Lazily creates the shared parser (double-checked locking).
                Parser<SettingsMessage> parser = SettingsMessage.parser;
                if (parser == null) {
                    synchronized (SettingsMessage.class) {
                        parser = SettingsMessage.parser;
                        if (parser == null) {
                            parser = new DefaultParser<>(DEFAULT_INSTANCE);
                            SettingsMessage.parser = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final class Builder extends BaseBuilder<SettingsMessage, Builder> implements MessageOrBuilder {
        /**
         * Builders start from the shared default instance.
         */
        public Builder(Marker registry) {
            super(SettingsMessage.getDefaultInstance());
        }
    }
}
