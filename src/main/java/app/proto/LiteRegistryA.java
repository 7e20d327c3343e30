/*
 * Stateless SchemaFactory reached through its shared INSTANCE, declaring only an empty
 * constructor.
 */
package app.proto;

public final class LiteRegistryA implements SchemaFactory {
    public static final SchemaFactory INSTANCE = new LiteRegistryA();

    public LiteRegistryA() {
    }
}
