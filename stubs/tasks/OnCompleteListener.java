// Stands in for the Play services task library's OnCompleteListener.
package tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
