/*
 * Checks that TimeoutFetcher gives the source's value when it arrives in time, and null when the
 * source fails or runs past the timeout. A real single-thread scheduler provides the timing and is
 * shut down at the end.
 */
package app.ads;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class TimeoutFetcherTest {

    @Test
    public void fallsBackWhenTheSourceFailsOrTimesOut() throws Exception {
        ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
        StringSignal signal = new StringSignal("s", 1);
        AdFuture<StringSignal> done = new AdFuture<>();
        done.complete(signal);
        assertSame(signal, new TimeoutFetcher<>(() -> done, 1000, timer).produce().get(5, TimeUnit.SECONDS));

        AdFuture<StringSignal> failed = new AdFuture<>();
        failed.completeExceptionally(new IllegalStateException());
        // A failed source gives null even with a timeout of 0.
        assertNull(new TimeoutFetcher<>(() -> failed, 0, timer).produce().get(5, TimeUnit.SECONDS));

        AdFuture<StringSignal> never = new AdFuture<>();
        assertNull(new TimeoutFetcher<>(() -> never, 50, timer).produce().get(5, TimeUnit.SECONDS));
        // On timeout, the source future is cancelled rather than left pending.
        assertTrue(never.isCancelled());
        timer.shutdown();
    }
}
