package app.proto;

/** A translation's outcome; its number is its ordinal. */
public enum ErrorCode {
    NO_ERROR,
    UNKNOWN_ERROR
}
