/*
 * Defines an event message with a kind, an enabled flag, a timestamp, several more flags and ints,
 * and a list of CountStats messages. Static setters write a field straight into a given instance
 * and set its bit in presenceBits: timestamp uses bit 1, kind bit 2 and enabled bit 4. dispatch
 * maps operation ordinals to a constant, a schema description, new instances, builders, the
 * default instance or a lazily built parser. The static block creates and registers the default
 * instance before any of this is used.
 */
package app.solrilix;

import app.proto.MessageOrBuilder;
import app.proto.NoOpVerifier;
import app.proto.Parser;
import app.proto.ProtoList;
import app.proto.ProtobufArrayList;
import app.proto.RawMessageInfo;

import java.util.Objects;

public final class EventStats extends BaseMessage<EventStats, EventStats.EventStatsBuilder> implements MessageOrBuilder {

    private static final EventStats DEFAULT_INSTANCE;
    private static volatile Parser<EventStats> parser;
    private int presenceBits;
    private int kind;
    private boolean enabled;
    private boolean zzer;
    private long timestamp;
    private boolean zzok;
    private boolean zzol;
    private int zzom;
    /**
     * Starts as the shared ProtobufArrayList.EMPTY_LIST, so every new instance refers to the same
     * list object until the field is replaced.
     */
    private ProtoList<CountStats> zzon = (ProtoList<CountStats>) (ProtoList) ProtobufArrayList.EMPTY_LIST;

    /**
     * The builder is created from the default instance rather than from an empty new message.
     */
    public static EventStatsBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Writes into the passed instance itself, so passing the shared default instance would change
     * it for every caller; a null instance fails on the field access.
     */
    public static void setTimestamp(EventStats eventStats, long timestamp) {
        eventStats.presenceBits |= 1;
        eventStats.timestamp = timestamp;
    }

    /**
     * Only the enum's number is stored, not the enum; a null eventKind fails on the field read
     * after the instance check.
     */
    public static void setKind(EventStats eventStats, EventKind eventKind) {
        Objects.requireNonNull(eventStats);
        eventStats.kind = eventKind.number;
        eventStats.presenceBits |= 2;
    }

    /**
     * Same effect as presenceBits |= 4; after setTimestamp and then setEnabled the bits are 1 | 4
     * = 5.
     */
    public static void setEnabled(EventStats eventStats, boolean enabled) {
        eventStats.presenceBits = 4 | eventStats.presenceBits;
        eventStats.enabled = enabled;
    }

    public static EventStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(BaseMessage.Operation operation, Object arg, Object extra) {
        // Ordinal 0 returns a constant 1 and ordinal 1 ignores its arguments, unlike StatsBatch,
        // which stores and returns a state byte for these ordinals.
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
                // The field names zzok, zzol, zzer, zzom and zzon appear here as strings, which
                // the compiler does not check against the declarations, and CountStats.class
                // matches the element type of zzon.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", NoOpVerifier.INSTANCE, "", "zzok", "zzol", "zzer", "zzom", "zzon", CountStats.class});
            }
            case 3: {
                return new EventStats();
            }
            case 4: {
                return new EventStatsBuilder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            // Falls out of the switch so ordinal 6 reaches the parser code below.
            case 6: 
        }
        // lazily creates the shared parser
        Object provider = parser;
        // Checked twice, once without and once with the class lock, so only one parser is ever
        // assigned.
        if (provider == null) {
            synchronized (EventStats.class) {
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
        EventStats eventStats;
        DEFAULT_INSTANCE = eventStats = new EventStats();
        BaseMessage.registerDefaultInstance(EventStats.class, eventStats);
    }

    public static final class EventStatsBuilder
    extends BaseMessage.BaseBuilder<EventStats, EventStatsBuilder>
    implements MessageOrBuilder {
        /**
         * The no-argument form is what the token constructor delegates to, so both start from the
         * default instance.
         */
        public EventStatsBuilder() {
            super(EventStats.getDefaultInstance());
        }

        public EventStatsBuilder(Marker token) {
            this();
        }
    }
}
