package app.util;

import app.tasks.TaskSource;

/** Completes its source's task, with a null result, when run. */
public final class CompleteTaskRunnable implements Runnable {
    public final TaskSource<Void> source;

    public CompleteTaskRunnable(final TaskSource<Void> source) {
        this.source = source;
    }

    @Override
    public void run() {
        source.setResult(null);
    }
}
