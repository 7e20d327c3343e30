package app.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {

    /** Runs ad work on "AdWorker(NG)" threads, started as needed. */
    public static final Executor defaultExecutor = Executors.newCachedThreadPool(new WorkerThreadFactory());
}
