/*
 * A generic interface with no members; its type parameter is unused.
 */
package app.solrilix;

public interface ParserProvider<MessageType> {}
