// Stands in for the update library's executors: a runs on the main thread.
package y5;

import java.util.concurrent.Executor;

import app.proto.MainThreadExecutor;

public class d_2 {
    public static final Executor a = MainThreadExecutor.INSTANCE;
}
