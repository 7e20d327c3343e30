package app.proto;

import java.util.concurrent.Executor;

/** Runs each command at once on the calling thread. */
public enum InlineExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(final Runnable command) {
        command.run();
    }
}
