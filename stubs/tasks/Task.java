// Stands in for the Play services task library's Task.
package tasks;

import java.util.concurrent.Executor;

/**
 * The outcome of an asynchronous step. Listeners and continuations run on the executor given,
 * once the task completes, even when they are added after that.
 */
public abstract class Task<T> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    /** Throws IllegalStateException before completion, CompletionException wrapping the failure after one. */
    public abstract T getResult();

    public abstract Exception getException();

    /** The listener runs on the main thread. */
    public abstract Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener);

    public abstract Task<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> listener);

    /** The listener runs on the main thread. */
    public abstract Task<T> addOnFailureListener(OnFailureListener listener);

    public abstract Task<T> addOnFailureListener(Executor executor, OnFailureListener listener);

    /** The continuation sees this task whatever its outcome; its result, or what it throws, completes the returned task. */
    public abstract <R> Task<R> continueWith(Executor executor, Continuation<T, R> continuation);

    /** Like continueWith, but the returned task completes as the task the continuation returns. */
    public abstract <R> Task<R> continueWithTask(Executor executor, Continuation<T, Task<R>> continuation);
}
