package app.solrilix;

import app.proto.MessageOrBuilder;
import app.proto.NoOpVerifier;
import app.proto.Parser;
import app.proto.RawMessageInfo;

public final class ModelInfo extends BaseMessage<ModelInfo, ModelInfo.ModelInfoBuilder> implements MessageOrBuilder {
    private static final ModelInfo DEFAULT_INSTANCE;
    private static volatile Parser<ModelInfo> parser;
    private int presenceBits;
    private int modelType;
    private boolean flag;
    private String label = "";

    public static ModelInfo getDefaultInstance() {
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
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", NoOpVerifier.INSTANCE, "", ""});
            }
            case 3: {
                return new ModelInfo();
            }
            case 4: {
                return new ModelInfoBuilder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: 
        }
        // lazily creates the shared parser
        Object provider = parser;
        if (provider == null) {
            synchronized (ModelInfo.class) {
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
        ModelInfo modelInfo;
        DEFAULT_INSTANCE = modelInfo = new ModelInfo();
        BaseMessage.registerDefaultInstance(ModelInfo.class, modelInfo);
    }

    public static final class ModelInfoBuilder
    extends BaseMessage.BaseBuilder<ModelInfo, ModelInfoBuilder>
    implements MessageOrBuilder {
        public ModelInfoBuilder(Marker token) {
            super(ModelInfo.getDefaultInstance());
        }
    }
}
