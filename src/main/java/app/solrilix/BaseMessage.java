package app.solrilix;

import app.proto.MessageBase;

/** The stats messages' base: the same runtime as app.proto's messages, with extensible ones. */
public abstract class BaseMessage<M extends BaseMessage<M, B>, B extends MessageBase.BaseBuilder<M, B>> extends MessageBase<M, B> {

    public abstract static class ExtensibleMessage<M extends ExtensibleMessage<M, B>, B extends ExtensibleBuilder<M, B>> extends BaseMessage<M, B> {
        public ExtensionSet<ExtensionKey> extensions = new ExtensionSet<>();
    }

    public static class ExtensibleBuilder<M extends ExtensibleMessage<M, B>, B extends ExtensibleBuilder<M, B>> extends MessageBase.BaseBuilder<M, B> {
        public ExtensibleBuilder(M defaultInstance) {
            super(defaultInstance);
        }
    }

    /** Identifies an extension of an extensible message. */
    public static final class ExtensionKey {
    }
}
