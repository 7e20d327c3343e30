/*
 * Defines a message with a category, a long timestamp, five int values and presence bits, whose
 * generic operations all pass through dispatch. The operation ordinal chooses a constant byte, a
 * schema description, a fresh instance, a builder, the shared default instance or the lazily built
 * parser. The static block builds and registers the default instance at class load, and the
 * builder is always seeded from it.
 */
package app.solrilix;

import app.proto.MessageOrBuilder;
import app.proto.NoOpVerifier;
import app.proto.Parser;
import app.proto.RawMessageInfo;

public final class FrameStats extends BaseMessage<FrameStats, FrameStats.FrameStatsBuilder> implements MessageOrBuilder {
    private static final FrameStats DEFAULT_INSTANCE;
    private static volatile Parser<FrameStats> parser;
    private int presenceBits;
    private int category;
    private long timestamp;
    private int firstValue;
    private int secondValue;
    private int thirdValue;
    private int fourthValue;
    private int fifthValue;

    public static FrameStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(BaseMessage.Operation operation, Object arg, Object extra) {
        // Matching is by ordinal position, so this switch depends on the declaration order of
        // BaseMessage.Operation; an ordinal with no case throws UnsupportedOperationException.
        switch (operation.ordinal()) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // The array carries NoOpVerifier.INSTANCE twice, at the fourth and sixth
                // positions, among its other entries.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", NoOpVerifier.INSTANCE, "", NoOpVerifier.INSTANCE, "", "", "", ""});
            }
            case 3: {
                return new FrameStats();
            }
            case 4: {
                return new FrameStatsBuilder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            // With no body, ordinal 6 drops out of the switch to the parser code.
            case 6: 
        }
        // lazily creates the shared parser
        Object provider = parser;
        // Re-reading under the class lock means two threads racing on the first call still end up
        // with one shared parser.
        if (provider == null) {
            synchronized (FrameStats.class) {
                provider = parser;
                if (provider == null) {
                    provider = new BaseMessage.DefaultParser<>(DEFAULT_INSTANCE);
                    parser = (Parser) provider;
                }
            }
        }
        return provider;
    }

    static {
        FrameStats frameStats;
        // Registration uses the same object just stored in DEFAULT_INSTANCE.
        DEFAULT_INSTANCE = frameStats = new FrameStats();
        BaseMessage.registerDefaultInstance(FrameStats.class, frameStats);
    }

    public static final class FrameStatsBuilder
    extends BaseMessage.BaseBuilder<FrameStats, FrameStatsBuilder>
    implements MessageOrBuilder {
        /**
         * The token argument is unused; the base builder receives the default instance.
         */
        public FrameStatsBuilder(Marker token) {
            super(FrameStats.getDefaultInstance());
        }
    }
}
