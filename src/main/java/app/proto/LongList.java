/*
 * Declares a marker list type for long values, with no methods of its own.
 */
package app.proto;

public interface LongList extends ProtoList {
}
