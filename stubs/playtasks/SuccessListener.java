// Stands in for the update library's task success listener.
package playtasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
