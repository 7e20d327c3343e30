package app.proto;

/** A callback with nothing to do; DefaultCallback is its one instance. */
public interface Callback {
}
