/*
 * Holds one shared SchemaFactory in the static INSTANCE field.
 */
package app.proto;

public final class DefaultFactory implements SchemaFactory {
   public static final SchemaFactory INSTANCE = new DefaultFactory();
}
