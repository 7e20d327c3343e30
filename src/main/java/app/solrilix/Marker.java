/*
 * An empty interface used as the type of ignored constructor tokens.
 */
package app.solrilix;

public interface Marker {}
