/*
 * Holds the lite extension schema from app.solrilix and a null full one.
 */
package app.proto;

public final class ExtensionSchemas {
    public static final ExtensionSchema<?> LITE = new app.solrilix.ExtensionSchema();
    public static final ExtensionSchema<?> FULL = null;
}
