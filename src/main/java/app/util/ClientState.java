package app.util;

/**
 * The ad client's state, handed out by its provider.
 */
public final class ClientState {}
