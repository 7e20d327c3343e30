// Stands in for ML Kit's model task: loads the resource once, then runs the operation on it.
package mltasks;

import java.util.concurrent.Callable;

import app.proto.TaskManagerComponent;

import mlcommon.ModelResource;

public final class ModelTask<T> implements Callable<T> {
    private final TaskManagerComponent manager;
    private final ModelResource resource;
    private final Callable<T> operation;

    public ModelTask(TaskManagerComponent manager, ModelResource resource, Callable<T> operation) {
        this.manager = manager;
        this.resource = resource;
        this.operation = operation;
    }

    @Override
    public T call() throws Exception {
        try {
            manager.taskManager.load(resource);
            return operation.call();
        } catch (Exception e) {
            throw new Exception("Model task failed", e);
        }
    }
}
