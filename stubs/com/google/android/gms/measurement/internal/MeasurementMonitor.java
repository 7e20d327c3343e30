// Stands in for the measurement library's monitor: log channels that write to the Android log.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public final class MeasurementMonitor {
    public final Channel warn = new Channel(Log.WARN);
    public final Channel error = new Channel(Log.ERROR);

    /** One log channel: the message, then its arguments after a colon. */
    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void log(String message, Object arg) {
            Log.println(priority, "FA", message + ": " + arg);
        }

        public void log(String message, Object arg1, Object arg2) {
            Log.println(priority, "FA", message + ": " + arg1 + ", " + arg2);
        }
    }
}
