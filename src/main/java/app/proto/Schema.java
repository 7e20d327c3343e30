package app.proto;

import app.solrilix.FieldWriter;

public interface Schema<T> {
    void serialize(T message, FieldWriter writer);

    /** Freezes what a built message holds: its lists and extensions. */
    void makeImmutable(T message);
}
