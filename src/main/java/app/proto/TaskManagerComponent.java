/*
 * Declares, once at class load, a component for this class with a single TaskManager dependency
 * and TaskManagerFactory.INSTANCE as its factory; each instance just holds the TaskManager it is
 * given.
 */
package app.proto;

public class TaskManagerComponent {
    public static final app.logging.Logger TAG = new app.logging.Logger("MLTaskManager", "", 0);

    public static final app.components.Component<?> COMPONENT;

    public final TaskManager taskManager;

    static {
        app.components.Component.Builder builder = app.components.Component.builder(TaskManagerComponent.class);
        builder.add(new app.components.Dependency(TaskManager.class, 1, 0));
        builder.factory(TaskManagerFactory.INSTANCE);
        COMPONENT = builder.build();
    }

    public TaskManagerComponent(TaskManager taskManager) {
        this.taskManager = taskManager;
    }
}
