/*
 * Wraps another signal source so that its future gets an optional timeout and, in every case, a
 * fallback for any failure.
 */
package app.ads;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimeoutFetcher<S extends Signal> implements SignalSource<S> {

    public final SignalSource<S> delegate;
    public final ScheduledExecutorService executor;
    public final long timeoutMillis;

    public TimeoutFetcher(SignalSource<S> toTimeOut, long milliseconds, ScheduledExecutorService ses) {
        this.delegate = toTimeOut;
        this.timeoutMillis = milliseconds;
        this.executor = ses;
    }

    @Override
    public final AdFuture<S> produce() {
        AdFuture<S> future = delegate.produce();

        long timeoutMillis = this.timeoutMillis;
        // A timeout of 0 or less skips the wrapper and leaves the delegate's future without a time
        // limit. A value of 500, for example, gives a 500 ms limit run on executor.
        if (timeoutMillis > 0L) {
            future = com.google.android.gms.internal.ads.AdFutures.withTimeout(future, timeoutMillis, TimeUnit.MILLISECONDS, executor);
        }

        // Applied whether or not a timeout was set: any Throwable, a timeout included, is handed
        // to SignalFallback.INSTANCE on the default executor.
        return com.google.android.gms.internal.ads.AdFutures.catching(future, Throwable.class, SignalFallback.INSTANCE,
                AdExecutors.defaultExecutor);
    }
}
