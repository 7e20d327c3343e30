// Stands in for the ML Kit continuation that unwraps a task whose result is another task.
package m4;

import tasks.Task;

public final class i_2 {
    /** The task the given task's result is; a failed task's getResult throws, failing the continuation. */
    public static Task l(final Task task) {
        return (Task) task.getResult();
    }
}
