/*
 * A component factory that wraps the container's TaskManager in a TaskManagerComponent; INSTANCE
 * is the shared factory object.
 */
package app.proto;

import components.ComponentContainer;
import components.ComponentFactory;

public final class TaskManagerFactory implements ComponentFactory {
    public static final ComponentFactory INSTANCE = new TaskManagerFactory();

    @Override
    public Object create(ComponentContainer container) {
        return new TaskManagerComponent(container.get(TaskManager.class));
    }
}
