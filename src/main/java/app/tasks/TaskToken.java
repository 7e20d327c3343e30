package app.tasks;

/** Tags a TaskSource; the loaders' sources carry 0. */
public final class TaskToken {
    public final int id;

    public TaskToken(final int id) {
        this.id = id;
    }
}
