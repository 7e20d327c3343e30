// Stands in for the update library's executors: MAIN_THREAD runs on the main thread.
package playtasks;

import java.util.concurrent.Executor;

import app.proto.MainThreadExecutor;

public class TaskExecutors {
    public static final Executor MAIN_THREAD = MainThreadExecutor.INSTANCE;
}
