// Stands in for the Play services task library's Continuation.
package tasks;

public interface Continuation<T, R> {
    R then(Task<T> task) throws Exception;
}
