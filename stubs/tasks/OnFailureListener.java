// Stands in for the Play services task library's OnFailureListener.
package tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
