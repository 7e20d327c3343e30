package app.ads;

/**
 * Holds what AdViewHelper gathers about a view.
 */
public interface ViewInfoHolder {}
