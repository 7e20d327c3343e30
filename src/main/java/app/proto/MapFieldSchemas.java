/*
 * Holds a lite map field schema instance and a null full one.
 */
package app.proto;

public final class MapFieldSchemas {
    public static final MapFieldSchema LITE = new MapFieldSchema();
    public static final MapFieldSchema FULL = null;
}
