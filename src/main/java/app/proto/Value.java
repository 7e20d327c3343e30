/*
 * Declares an empty interface with no methods.
 */
package app.proto;

public interface Value {
}
