// Stands in for the Play services task library's TaskExecutors.
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    /** Posts to the main looper. */
    public static final Executor MAIN_THREAD = new Handler(Looper.getMainLooper())::post;

    private TaskExecutors() { }
}
