package app.ads;

/**
 * A provider that builds its value from other providers.
 */
public interface ValueFactory<T> extends ValueProvider<T> {}
