// Stands in for ML Kit's model resource: something a task loads before it runs.
package mlcommon;

public abstract class ModelResource {
    public abstract void load() throws Exception;
}
