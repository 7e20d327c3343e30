/*
 * Declares an empty final class that holds no state or behavior.
 */
package app.proto;

public final class Identity {
}
