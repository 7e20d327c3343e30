package app.proto;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.concurrent.Callable;

import tasks.Task;
import tasks.TaskImpl;

/** The shared background thread that model tasks run on. */
public final class TaskThread {
    private static TaskThread instance;

    /** Runs posted Runnables, and the Runnable carried in msg.obj of a message with what == 1. */
    public final Handler handler;

    private TaskThread() {
        final HandlerThread thread = new HandlerThread("TaskThread");
        thread.start();
        handler = new Handler(thread.getLooper(), msg -> {
            if (msg.what != 1) {
                return false;
            }
            ((Runnable) msg.obj).run();
            return true;
        });
    }

    public static synchronized TaskThread getInstance() {
        if (instance == null) {
            instance = new TaskThread();
        }
        return instance;
    }

    /** Runs the callable on this thread; the task completes with its result or what it throws. */
    public <T> Task<T> submit(final Callable<T> callable) {
        final TaskImpl<T> task = new TaskImpl<>();
        handler.post(() -> {
            final T result;
            try {
                result = callable.call();
            } catch (Exception e) {
                task.setException(e);
                return;
            }
            task.setResult(result);
        });
        return task;
    }
}
