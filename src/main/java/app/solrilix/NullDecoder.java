/*
 * A SchemaFactory implementation that adds no members, exposed through one shared instance.
 */
package app.solrilix;

import app.proto.SchemaFactory;

public final class NullDecoder
implements SchemaFactory {
    public static final SchemaFactory INSTANCE = new NullDecoder();
}
