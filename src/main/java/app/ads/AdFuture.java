package app.ads;

import java.util.concurrent.CompletableFuture;

/**
 * A result that completes later; chained steps are AdFutures too.
 */
public class AdFuture<V> extends CompletableFuture<V> {

    @Override
    public <U> AdFuture<U> newIncompleteFuture() {
        return new AdFuture<>();
    }
}
