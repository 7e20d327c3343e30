/*
 * Stateless SchemaFactory reached through its shared INSTANCE, with no other members declared.
 */
package app.proto;

public final class LiteRegistryB implements SchemaFactory {
    public static final SchemaFactory INSTANCE = new LiteRegistryB();
}
