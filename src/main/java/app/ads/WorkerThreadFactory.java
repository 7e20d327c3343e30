/*
 * Thread factory that names each new thread with its kind's prefix and a per-factory counter, so a
 * pool's threads read, for example, AdWorker(NG) #1, then #2 and so on.
 */
package app.ads;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkerThreadFactory implements ThreadFactory {
    /**
     * Starts at 1 and advances atomically, so threads created at the same moment from several
     * callers still get distinct numbers.
     */
    public final AtomicInteger counter;
    public final int kind;

    public WorkerThreadFactory()  {
        this.kind = 1;
        counter = new AtomicInteger(1);
    }

    /**
     * Selects the SCION_TASK_EXECUTOR naming; the owner argument is not kept.
     */
    public WorkerThreadFactory(final com.google.android.gms.internal.ads.ScionTaskExecutor owner) {
        this.kind = 0;
        counter = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(final Runnable runnable) {
        // kind 0 uses the SCION_TASK_EXECUTOR prefix and any other value uses the NG prefix. The
        // StringBuilder capacity is only an initial size and does not limit the name's length.
        switch (this.kind) {
            case 0:
                return new Thread(
                        runnable,
                        new StringBuilder(42)
                        .append("AdWorker(SCION_TASK_EXECUTOR) #")
                        .append(this.counter.getAndIncrement())
                        .toString());
            default:
                return new Thread(
                        runnable,
                        new StringBuilder(25)
                        .append("AdWorker(NG) #")
                        .append(this.counter.getAndIncrement())
                        .toString());
        }
    }
}
