// Stands in for the update library's task, here always complete with its result.
package y5;

import java.util.concurrent.Executor;

import playtasks.SuccessListener;

public class l_2 {
    private final Object result;

    public l_2(Object result) {
        this.result = result;
    }

    public l_2 a(Executor executor, SuccessListener listener) {
        executor.execute(() -> listener.onSuccess(result));
        return this;
    }
}
