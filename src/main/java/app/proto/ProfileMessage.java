/*
 * Message type holding three nested messages (ExtraInfo, Identity, SessionInfo) and a bitField0_
 * word. Its single default instance is created and registered when the class loads. Dispatch hands
 * out fresh instances, builders seeded from that default, the default itself, a parser built on
 * first use, and a description made from a four-slot array.
 */
package app.proto;

import app.solrilix.Marker;

public final class ProfileMessage extends MessageBase<ProfileMessage, ProfileMessage.Builder> implements MessageOrBuilder {
    private static final ProfileMessage DEFAULT_INSTANCE;
    /**
     * Volatile so that a parser assigned inside the lock is visible fully built to threads reading
     * it without locking.
     */
    private static volatile Parser<ProfileMessage> parser;
    private int bitField0_;
    private ExtraInfo extra_;
    private Identity identity_;
    private SessionInfo session_;

    public ProfileMessage() {
    }

    public static ProfileMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs once at class initialization, so DEFAULT_INSTANCE is set and registered with
        // MessageBase under this class before any builder reads it.
        ProfileMessage defaultInstance = new ProfileMessage();
        DEFAULT_INSTANCE = defaultInstance;
        MessageBase.registerDefaultInstance(ProfileMessage.class, defaultInstance);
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
                return new ProfileMessage();
            case 4:
                return new Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Lazily creates the shared parser (double-checked locking).
                Parser<ProfileMessage> parser = ProfileMessage.parser;
                if (parser == null) {
                    synchronized (ProfileMessage.class) {
                        parser = ProfileMessage.parser;
                        if (parser == null) {
                            parser = new DefaultParser<>(DEFAULT_INSTANCE);
                            ProfileMessage.parser = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final class Builder extends BaseBuilder<ProfileMessage, Builder> implements MessageOrBuilder {
        /**
         * Every builder starts from the shared default instance.
         */
        public Builder(Marker registry) {
            super(ProfileMessage.getDefaultInstance());
        }
    }
}
