/*
 * A SchemaFactory implementation that declares no members, used through its INSTANCE.
 */
package app.solrilix;

import app.proto.SchemaFactory;

public final class NullMapper
implements SchemaFactory {
    public static final SchemaFactory INSTANCE = new NullMapper();
}
