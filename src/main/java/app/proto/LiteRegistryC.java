/*
 * Stateless SchemaFactory reached through its shared INSTANCE, with no other members declared.
 */
package app.proto;

public final class LiteRegistryC implements SchemaFactory {
    public static final SchemaFactory INSTANCE = new LiteRegistryC();
}
