package app.proto;

/** The translate API's configuration; a component of its own, made with new Config(). */
public final class Config {
}
