/*
 * A SchemaFactory implementation with no members of its own, shared through INSTANCE.
 */
package app.solrilix;

import app.proto.SchemaFactory;

public final class NullEncoder
implements SchemaFactory {
    public static final SchemaFactory INSTANCE = new NullEncoder();
}
