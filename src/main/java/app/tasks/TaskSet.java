package app.tasks;

import java.util.Collection;

import app.proto.InlineExecutor;
import tasks.Task;
import tasks.TaskImpl;

/** Counts the tasks of a set down to zero. */
public final class TaskSet {
    private final TaskImpl<Void> done = new TaskImpl<>();
    private int pending;
    private Exception firstFailure;

    private TaskSet(final int pending) {
        this.pending = pending;
    }

    /**
     * A task that completes once every task given has: it fails with the first failure seen,
     * else succeeds. With no tasks it is complete at once.
     */
    public static Task<Void> whenAllDone(final Collection<? extends Task<?>> tasks) {
        final TaskSet set = new TaskSet(tasks.size());
        if (tasks.isEmpty()) {
            set.done.setResult(null);
        }
        for (final Task<?> task : tasks) {
            task.addOnSuccessListener(InlineExecutor.INSTANCE, result -> set.countDown(null));
            task.addOnFailureListener(InlineExecutor.INSTANCE, set::countDown);
        }
        return set.done;
    }

    private void countDown(final Exception failure) {
        synchronized (this) {
            if (firstFailure == null) {
                firstFailure = failure;
            }
            if (--pending > 0) {
                return;
            }
        }
        if (firstFailure != null) {
            done.setException(firstFailure);
        } else {
            done.setResult(null);
        }
    }
}
