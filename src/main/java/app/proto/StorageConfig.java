/*
 * Declares an empty final class with no members of its own.
 */
package app.proto;

public final class StorageConfig {
}
