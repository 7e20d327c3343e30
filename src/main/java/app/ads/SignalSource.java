/*
 * Produces one signal of type S later, through an AdFuture.
 */
package app.ads;

public interface SignalSource<S extends Signal> {
    AdFuture<S> produce();
}
