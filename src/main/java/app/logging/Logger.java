/*
 * Writes Android log lines with the prefix put before each message. Debug lines are written only
 * when the tag given at construction is loggable at DEBUG, while warnings are always written.
 */
package app.logging;

import android.util.Log;

/** A tagged log; the prefix goes before every message. */
public final class Logger {
    public final String tag;
    public final String prefix;

    public Logger(String tag, String prefix, int level) {
        this.tag = tag;
        this.prefix = prefix;
    }

    public void debug(String tag, String message) {
        if (Log.isLoggable(this.tag, Log.DEBUG)) {
            Log.d(tag, prefix.concat(message));
        }
    }

    public void warn(String tag, String message) {
        Log.w(tag, prefix.concat(message));
    }
}
