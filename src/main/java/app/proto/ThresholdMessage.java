/*
 * Message type holding three ints, a float and two booleans, with a bitField0_ word. Its one
 * default instance is created and registered with MessageBase at class load. Dispatch serves fresh
 * instances, builders seeded from that default, the default itself, a lazily built parser, and a
 * description assembled from a ten-slot array.
 */
package app.proto;

import app.solrilix.Marker;

public final class ThresholdMessage extends MessageBase<ThresholdMessage, ThresholdMessage.Builder> implements MessageOrBuilder {
    private static final ThresholdMessage DEFAULT_INSTANCE;
    /**
     * Volatile so that a parser assigned under the lock is seen fully constructed by threads that
     * read it without locking.
     */
    private static volatile Parser<ThresholdMessage> parser;
    private int bitField0_;
    private int maximum_;
    private int minimum_;
    private int step_;
    private float threshold_;
    private boolean enabled_;
    private boolean strict_;

    public ThresholdMessage() {
    }

    public static ThresholdMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Class initialization builds the default once and registers it keyed by this class,
        // before any builder calls getDefaultInstance.
        ThresholdMessage defaultInstance = new ThresholdMessage();
        DEFAULT_INSTANCE = defaultInstance;
        MessageBase.registerDefaultInstance(ThresholdMessage.class, defaultInstance);
    }

    @Override
    public Object dispatch(Operation method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Ten-slot array with NoOpVerifier.INSTANCE in the third, fifth and seventh slots;
                // it is passed with the info string and DEFAULT_INSTANCE to RawMessageInfo.
                Object[] objects = new Object[]{"", "", NoOpVerifier.INSTANCE, "", NoOpVerifier.INSTANCE, "", NoOpVerifier.INSTANCE, "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ThresholdMessage();
            case 4:
                return new Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Lazily creates the shared parser (double-checked locking).
                Parser<ThresholdMessage> parser = ThresholdMessage.parser;
                if (parser == null) {
                    synchronized (ThresholdMessage.class) {
                        parser = ThresholdMessage.parser;
                        if (parser == null) {
                            parser = new DefaultParser<>(DEFAULT_INSTANCE);
                            ThresholdMessage.parser = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final class Builder extends BaseBuilder<ThresholdMessage, Builder> implements MessageOrBuilder {
        /**
         * Builders are seeded with the shared default instance.
         */
        public Builder(Marker crossoverJoin) {
            super(ThresholdMessage.getDefaultInstance());
        }
    }
}
