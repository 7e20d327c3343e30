// Stands in for the Mobile Ads SDK's future helpers: a timeout and a fallback on failure.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;

import app.ads.AdFuture;

public final class AdFutures {

    /** Completes as future does, or fails with TimeoutException (cancelling future) after time. */
    public static <V> AdFuture<V> withTimeout(AdFuture<V> future, long time, TimeUnit unit, ScheduledExecutorService executor) {
        AdFuture<V> result = new AdFuture<>();
        AtomicBoolean timedOut = new AtomicBoolean();
        ScheduledFuture<?> timer = executor.schedule(() -> {
            timedOut.set(true);
            future.cancel(true);
        }, time, unit);
        future.whenComplete((value, error) -> {
            timer.cancel(false);
            if (error == null) {
                result.complete(value);
            } else {
                result.completeExceptionally(timedOut.get() ? new TimeoutException() : error);
            }
        });
        return result;
    }

    /** Completes as future does, except that a failure of the given type completes with fallback's value. */
    public static <V, X extends Throwable> AdFuture<V> catching(AdFuture<? extends V> future, Class<X> type,
                                                        Function<? super X, ? extends V> fallback, Executor executor) {
        AdFuture<V> result = new AdFuture<>();
        future.whenCompleteAsync((value, error) -> {
            if (error == null) {
                result.complete(value);
                return;
            }
            Throwable cause = error instanceof CompletionException && error.getCause() != null ? error.getCause() : error;
            if (!type.isInstance(cause)) {
                result.completeExceptionally(cause);
                return;
            }
            try {
                result.complete(fallback.apply(type.cast(cause)));
            } catch (Throwable e) {
                result.completeExceptionally(e);
            }
        }, executor);
        return result;
    }
}
