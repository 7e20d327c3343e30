package app.proto;

import java.io.File;

/** Where the app keeps its files. */
public final class Registry {
    public final AppHolder app;

    public Registry(AppHolder app) {
        this.app = app;
    }

    public File filesDir() {
        return app.context.getFilesDir();
    }
}
