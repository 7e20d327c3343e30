// Stands in for the Play services task library's listener queue entry.
package tasks;

import java.util.concurrent.Executor;

/** A queued listener: hands the completed task to its listener on its executor. */
public final class OnCompleteListenerWrapper<T> implements OnCompleteListener<T> {
    public final Executor executor;
    public final OnCompleteListener<T> listener;

    public OnCompleteListenerWrapper(final Executor executor, final OnCompleteListener<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onComplete(final Task<T> task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
