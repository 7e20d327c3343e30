// Stands in for the update library's task, here always complete with its result.
package playtasks;

import java.util.concurrent.Executor;

public class Task {
    private final Object result;

    public Task(Object result) {
        this.result = result;
    }

    public Task addOnSuccessListener(Executor executor, SuccessListener listener) {
        executor.execute(() -> listener.onSuccess(result));
        return this;
    }
}
