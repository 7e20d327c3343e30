// Stands in for the Play services task library's OnSuccessListener.
package tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
