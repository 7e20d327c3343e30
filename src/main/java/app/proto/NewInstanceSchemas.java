/*
 * Holds a lite new-instance schema instance and a null full one.
 */
package app.proto;

public final class NewInstanceSchemas {
    public static final NewInstanceSchema LITE = new NewInstanceSchema();
    public static final NewInstanceSchema FULL = null;
}
