/*
 * Defines an extensible message holding a list of ModelEntry messages, each of which holds an
 * index, a type, presence bits and a list of SampleStats. Both types route all generic operations
 * through dispatch, which picks by operation ordinal among an initialization byte, a schema
 * description, new instances, builders, the default instance and a lazily built parser. Unlike the
 * entry type, the outer message stores and returns a state byte for ordinals 0 and 1 instead of a
 * constant. Each static block creates and registers its type's default instance, and builders
 * start from it.
 */
package app.solrilix;

import app.proto.MessageOrBuilder;
import app.proto.Parser;
import app.proto.ProtoList;
import app.proto.ProtobufArrayList;
import app.proto.RawMessageInfo;

public final class StatsBatch extends BaseMessage.ExtensibleMessage<StatsBatch, StatsBatch.StatsBatchBuilder> {
    private static final StatsBatch DEFAULT_INSTANCE;
    private static volatile Parser<StatsBatch> parser;
    /**
     * Starts at 2, a value case 1 never writes, so it shows that case 1 has not yet run on this
     * instance.
     */
    private byte initializedState = 2;
    /**
     * Each new batch begins with the shared ProtobufArrayList.EMPTY_LIST; the unchecked cast
     * through the raw type only changes the static type.
     */
    private ProtoList<ModelEntry> entries = (ProtoList<ModelEntry>) (ProtoList) ProtobufArrayList.EMPTY_LIST;

    public static StatsBatch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(BaseMessage.Operation operation, Object arg, Object extra) {
        switch (operation.ordinal()) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                // Returns whatever case 1 last stored, or 2 before that.
                return this.initializedState;
            }
            case 1: {
                // Only the presence of arg matters, not its value: any non-null arg stores 1 and
                // null stores 0.
                boolean initialized = arg != null;
                this.initializedState = (byte) (initialized ? 1 : 0);
                return null;
            }
            case 2: {
                // ModelEntry.class is passed alongside a string, matching the element type of
                // entries.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ModelEntry.class});
            }
            case 3: {
                return new StatsBatch();
            }
            case 4: {
                return new StatsBatchBuilder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            // Falls out of the switch so ordinal 6 returns the shared parser.
            case 6: 
        }
        // lazily creates the shared parser
        Object provider = parser;
        // Checked again inside the class lock so only one parser is created even when threads
        // race.
        if (provider == null) {
            synchronized (StatsBatch.class) {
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
        StatsBatch statsBatch;
        DEFAULT_INSTANCE = statsBatch = new StatsBatch();
        BaseMessage.registerDefaultInstance(StatsBatch.class, statsBatch);
    }

    public static final class StatsBatchBuilder
    extends BaseMessage.ExtensibleBuilder<StatsBatch, StatsBatchBuilder> {

        /**
         * Extends the extensible builder rather than the base one; the token is ignored.
         */
        public StatsBatchBuilder(Marker token) {
            super(StatsBatch.getDefaultInstance());
        }
    }

    /**
     * A nested message with its own default instance, parser and builder, independent of the outer
     * batch's ones.
     */
    public static final class ModelEntry
    extends BaseMessage<ModelEntry, ModelEntry.ModelEntryBuilder>
    implements MessageOrBuilder {

        private static final ModelEntry DEFAULT_INSTANCE;
        private static volatile Parser<ModelEntry> parser;
        private int entryIndex;
        private int presenceBits;
        private int entryType;
        /**
         * Starts as the shared empty list, as the batch's entries list does.
         */
        private ProtoList<SampleStats> samples = (ProtoList<SampleStats>) (ProtoList) ProtobufArrayList.EMPTY_LIST;

        public static ModelEntry getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final Object dispatch(BaseMessage.Operation operation, Object arg, Object extra) {
            switch (operation.ordinal()) {
                default: {
                    throw new UnsupportedOperationException();
                }
                case 0: {
                    // Always 1 here, unlike the outer message, whose value depends on case 1.
                    return (byte) 1;
                }
                case 1: {
                    return null;
                }
                case 2: {
                    // SampleStats.class comes last in the array, matching the element type of
                    // samples.
                    return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", SampleStats.class});
                }
                case 3: {
                    return new ModelEntry();
                }
                case 4: {
                    return new ModelEntryBuilder(null);
                }
                case 5: {
                    return DEFAULT_INSTANCE;
                }
                case 6: 
            }
            // lazily creates the shared parser
            Object provider = parser;
            // Locks on ModelEntry.class, not the outer class, so the two parsers are created
            // independently.
            if (provider == null) {
                synchronized (ModelEntry.class) {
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
            ModelEntry modelEntry;
            // Stored and registered as one object, just as in the outer class.
            DEFAULT_INSTANCE = modelEntry = new ModelEntry();
            BaseMessage.registerDefaultInstance(ModelEntry.class, modelEntry);
        }

        public static final class ModelEntryBuilder
        extends BaseMessage.BaseBuilder<ModelEntry, ModelEntryBuilder>
        implements MessageOrBuilder {
            /**
             * The token is unused; each entry builder starts from ModelEntry's default instance.
             */
            public ModelEntryBuilder(Marker token) {
                super(ModelEntry.getDefaultInstance());
            }
        }
    }
}
