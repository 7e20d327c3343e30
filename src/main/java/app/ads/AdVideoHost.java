package app.ads;

/**
 * What hosts an ad's video in a container.
 */
public interface AdVideoHost {}
