// Stands in for the ML Kit continuation that unwraps a task whose result is another task.
package mlcommon;

import tasks.Task;

public final class TaskContinuations {
    /** The task the given task's result is; a failed task's getResult throws, failing the continuation. */
    public static Task unwrap(final Task task) {
        return (Task) task.getResult();
    }
}
