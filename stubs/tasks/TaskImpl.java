// Stands in for the Play services task library's Task implementation.
package tasks;

import java.util.Queue;
import java.util.concurrent.CompletionException;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

import app.proto.InlineExecutor;

/** A task completed once, by setResult or setException. */
public class TaskImpl<T> extends Task<T> {
    /** Listeners waiting for completion; flushIfComplete hands each to its executor once. */
    public final Queue<OnCompleteListenerWrapper<T>> listenerQueue = new ConcurrentLinkedQueue<>();
    private volatile boolean complete;
    private T result;
    private Exception exception;

    public void setResult(final T result) {
        synchronized (this) {
            checkNotComplete();
            this.result = result;
            complete = true;
        }
        flushIfComplete();
    }

    /**
     * Unlike Play services, which rejects a null exception, this stub accepts null, and the task
     * then reads as successful with a null result.
     */
    public void setException(final Exception exception) {
        synchronized (this) {
            checkNotComplete();
            this.exception = exception;
            complete = true;
        }
        flushIfComplete();
    }

    private void checkNotComplete() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void flushIfComplete() {
        if (!complete) {
            return;
        }
        OnCompleteListenerWrapper<T> wrapper;
        while ((wrapper = listenerQueue.poll()) != null) {
            wrapper.onComplete(this);
        }
    }

    private Task<T> listen(final Executor executor, final OnCompleteListener<T> listener) {
        listenerQueue.add(new OnCompleteListenerWrapper<>(executor, listener));
        flushIfComplete();
        return this;
    }

    @Override
    public boolean isComplete() {
        return complete;
    }

    @Override
    public boolean isSuccessful() {
        return complete && exception == null;
    }

    @Override
    public T getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            // Play services throws RuntimeExecutionException here; this stub throws
            // CompletionException instead, so callers that catch the library's type will not catch
            // it.
            throw new CompletionException(exception);
        }
        return result;
    }

    @Override
    public Exception getException() {
        return exception;
    }

    @Override
    public Task<T> addOnSuccessListener(final OnSuccessListener<? super T> listener) {
        return addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }

    @Override
    public Task<T> addOnSuccessListener(final Executor executor, final OnSuccessListener<? super T> listener) {
        return listen(executor, task -> {
            if (task.isSuccessful()) {
                listener.onSuccess(task.getResult());
            }
        });
    }

    @Override
    public Task<T> addOnFailureListener(final OnFailureListener listener) {
        return addOnFailureListener(TaskExecutors.MAIN_THREAD, listener);
    }

    @Override
    public Task<T> addOnFailureListener(final Executor executor, final OnFailureListener listener) {
        return listen(executor, task -> {
            if (!task.isSuccessful()) {
                listener.onFailure(task.getException());
            }
        });
    }

    @Override
    public <R> Task<R> continueWith(final Executor executor, final Continuation<T, R> continuation) {
        final TaskImpl<R> next = new TaskImpl<>();
        listen(executor, task -> {
            final R value;
            try {
                value = continuation.then(task);
            } catch (Exception e) {
                next.setException(unwrap(e));
                return;
            }
            next.setResult(value);
        });
        return next;
    }

    @Override
    public <R> Task<R> continueWithTask(final Executor executor, final Continuation<T, Task<R>> continuation) {
        final TaskImpl<R> next = new TaskImpl<>();
        listen(executor, task -> {
            final Task<R> inner;
            try {
                inner = continuation.then(task);
            } catch (Exception e) {
                next.setException(unwrap(e));
                return;
            }
            if (inner == null) {
                next.setException(new NullPointerException("Continuation returned null"));
                return;
            }
            inner.addOnSuccessListener(InlineExecutor.INSTANCE, next::setResult);
            inner.addOnFailureListener(InlineExecutor.INSTANCE, next::setException);
        });
        return next;
    }

    /** A continuation that read a failed task's result fails with that task's own exception. */
    private static Exception unwrap(final Exception e) {
        // Play services unwraps its RuntimeExecutionException in the same way; this stub unwraps
        // CompletionException to match its own getResult.
        return e instanceof CompletionException && e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
    }
}
