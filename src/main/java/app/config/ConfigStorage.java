package app.config;

import android.content.Context;

/**
 * A config kept in the app's files folder, under the file name it is given.
 */
public final class ConfigStorage {
    public final Context context;
    public final String fileName;

    public ConfigStorage(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}
