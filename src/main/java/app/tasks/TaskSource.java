/*
 * Pairs a fresh task with a TaskToken tag; setResult completes that task with the given value.
 */
package app.tasks;

import tasks.TaskImpl;

/** Owns a task and completes it. */
public final class TaskSource<T> {
    public final TaskImpl<T> task = new TaskImpl<>();
    public final TaskToken token;

    public TaskSource(final TaskToken token) {
        this.token = token;
    }

    public void setResult(final T result) {
        task.setResult(result);
    }
}
