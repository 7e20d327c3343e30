/*
 * Provides one shared SchemaFactory instance, which the Page and Settings field tables reference.
 */
package app.proto;

public final class NoOpVerifier implements SchemaFactory {
  public static final SchemaFactory INSTANCE = new NoOpVerifier();
}
