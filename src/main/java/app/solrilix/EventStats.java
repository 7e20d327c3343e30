package app.solrilix;

import java.util.Objects;

public final class EventStats extends BaseMessage<EventStats, EventStats.EventStatsBuilder> implements MessageLike {

    private static final EventStats DEFAULT_INSTANCE;
    private static volatile ParserProvider<EventStats> parser;
    private int presenceBits;
    private int kind;
    private boolean enabled;
    private boolean zzer;
    private long timestamp;
    private boolean zzok;
    private boolean zzol;
    private int zzom;
    private MessageList<CountStats> zzon = (MessageList<CountStats>) (MessageList) ArrayMessageList.EMPTY;

    public static EventStatsBuilder newBuilder() {
        return (EventStatsBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static void setTimestamp(EventStats eventStats, long timestamp) {
        eventStats.presenceBits |= 1;
        eventStats.timestamp = timestamp;
    }

    public static void setKind(EventStats eventStats, EventKind eventKind) {
        Objects.requireNonNull(eventStats);
        eventStats.kind = eventKind.number;
        eventStats.presenceBits |= 2;
    }

    public static void setEnabled(EventStats eventStats, boolean enabled) {
        eventStats.presenceBits = 4 | eventStats.presenceBits;
        eventStats.enabled = enabled;
    }

    public static EventStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(BaseMessage.Operation operation, Object arg, Object extra) {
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
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", EventKindVerifier.INSTANCE, "", "zzok", "zzol", "zzer", "zzom", "zzon", CountStats.class});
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
            case 6: 
        }
        // lazily creates the shared parser
        Object provider = parser;
        if (provider == null) {
            synchronized (EventStats.class) {
                provider = parser;
                if (provider == null) {
                    provider = new BaseMessage.DefaultParser<>(DEFAULT_INSTANCE);
                    parser = (ParserProvider) provider;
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
    implements MessageLike {
        public EventStatsBuilder() {
            super(EventStats.getDefaultInstance());
        }

        public EventStatsBuilder(BuilderToken token) {
            this();
        }
    }
}
