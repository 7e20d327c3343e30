/*
 * Checks thread names built from the factory's kind and a counter kept per factory that starts at
 * 1.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class WorkerThreadFactoryTest {

    @Test
    public void namesThreadsByKindAndCount() {
        WorkerThreadFactory factory = new WorkerThreadFactory();
        assertEquals("AdWorker(NG) #1", factory.newThread(() -> { }).getName());
        assertEquals("AdWorker(NG) #2", factory.newThread(() -> { }).getName());
        // A separate factory with another kind starts its own count at 1.
        assertEquals("AdWorker(SCION_TASK_EXECUTOR) #1",
                new WorkerThreadFactory(new com.google.android.gms.internal.ads.ScionTaskExecutor()).newThread(() -> { }).getName());
    }
}
