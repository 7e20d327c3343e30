package app.proto;

/** The kind of a logged event; its number is its ordinal. */
public enum EventType {
    UNKNOWN_EVENT,
    ON_DEVICE_TRANSLATOR_TRANSLATE,
    ON_DEVICE_TRANSLATOR_DOWNLOAD
}
