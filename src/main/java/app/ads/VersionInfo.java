package app.ads;

/**
 * The ads SDK version a request carries.
 */
public final class VersionInfo {}
