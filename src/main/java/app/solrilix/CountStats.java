/*
 * Defines a message type holding int fields presenceBits, countType and count, whose behaviour is
 * reached through dispatch. The ordinal of the requested operation picks a constant byte, a schema
 * description, a fresh instance, a builder, the shared default instance or the lazily built
 * parser. The static block creates and registers the default instance when the class loads, and
 * every builder starts from that instance.
 */
package app.solrilix;

import app.proto.MessageOrBuilder;
import app.proto.NoOpVerifier;
import app.proto.Parser;
import app.proto.RawMessageInfo;

public final class CountStats extends BaseMessage<CountStats, CountStats.CountStatsBuilder> implements MessageOrBuilder {
    private static final CountStats DEFAULT_INSTANCE;
    private static volatile Parser<CountStats> parser;
    private int presenceBits;
    private int countType;
    private int count;

    public static CountStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(BaseMessage.Operation operation, Object arg, Object extra) {
        // Cases are chosen by ordinal, so they follow the declaration order of
        // BaseMessage.Operation; reordering its constants would remap every case here, and any
        // ordinal without a case throws.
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
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", NoOpVerifier.INSTANCE, ""});
            }
            case 3: {
                return new CountStats();
            }
            case 4: {
                return new CountStatsBuilder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            // Ordinal 6 has no body and falls out of the switch into the parser code below.
            case 6: 
        }
        // lazily creates the shared parser
        Object provider = parser;
        // The volatile field is read once into a local and read again under the class lock, so
        // concurrent first calls build a single parser and later calls skip the lock entirely.
        if (provider == null) {
            synchronized (CountStats.class) {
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
        CountStats countStats;
        // The same object is stored in DEFAULT_INSTANCE and registered, so both lookups return one
        // instance.
        DEFAULT_INSTANCE = countStats = new CountStats();
        BaseMessage.registerDefaultInstance(CountStats.class, countStats);
    }

    public static final class CountStatsBuilder
    extends BaseMessage.BaseBuilder<CountStats, CountStatsBuilder>
    implements MessageOrBuilder {
        /**
         * The token is ignored; the builder always starts from the shared default instance.
         */
        public CountStatsBuilder(Marker token) {
            super(CountStats.getDefaultInstance());
        }
    }
}
