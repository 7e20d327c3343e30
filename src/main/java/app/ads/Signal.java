package app.ads;

/**
 * A value one signal source gives for an ad request.
 */
public interface Signal {}
