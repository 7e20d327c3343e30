/*
 * Defines a message with presence bits, an int sampleType and a float sampleValue, reached
 * entirely through dispatch. Each operation ordinal maps to one response: a constant byte, a
 * schema description, a fresh instance, a builder, the shared default instance or the parser. The
 * parser is built on first request, and the static block creates and registers the default
 * instance that builders start from.
 */
package app.solrilix;

import app.proto.MessageOrBuilder;
import app.proto.NoOpVerifier;
import app.proto.Parser;
import app.proto.RawMessageInfo;

public final class SampleStats extends BaseMessage<SampleStats, SampleStats.SampleStatsBuilder> implements MessageOrBuilder {
    private static final SampleStats DEFAULT_INSTANCE;
    private static volatile Parser<SampleStats> parser;
    private int presenceBits;
    private int sampleType;
    private float sampleValue;

    public static SampleStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(BaseMessage.Operation operation, Object arg, Object extra) {
        // Because cases are ordinals, adding or reordering BaseMessage.Operation constants changes
        // which branch runs; unmatched ordinals throw.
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
                // NoOpVerifier.INSTANCE sits third in the array, after two string entries.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", NoOpVerifier.INSTANCE, ""});
            }
            case 3: {
                return new SampleStats();
            }
            case 4: {
                return new SampleStatsBuilder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            // An empty case 6, so control leaves the switch and reaches the parser code.
            case 6: 
        }
        // lazily creates the shared parser
        Object provider = parser;
        // Reading the volatile field into a local and re-checking it inside the lock limits
        // locking to the first calls.
        if (provider == null) {
            synchronized (SampleStats.class) {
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
        SampleStats sampleStats;
        // The registered default is exactly the object held in DEFAULT_INSTANCE.
        DEFAULT_INSTANCE = sampleStats = new SampleStats();
        BaseMessage.registerDefaultInstance(SampleStats.class, sampleStats);
    }

    public static final class SampleStatsBuilder
    extends BaseMessage.BaseBuilder<SampleStats, SampleStatsBuilder>
    implements MessageOrBuilder {
        /**
         * The Marker argument is unused; building starts from the default instance.
         */
        public SampleStatsBuilder(Marker token) {
            super(SampleStats.getDefaultInstance());
        }
    }
}
