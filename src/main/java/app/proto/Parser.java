package app.proto;

/** Makes messages of one type; it knows that type's default instance. */
public interface Parser<T> {
}
