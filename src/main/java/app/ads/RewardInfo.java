package app.ads;

/**
 * The reward an ad grants, passed on to the listeners as it is.
 */
public final class RewardInfo {}
