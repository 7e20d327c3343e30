// Stands in for the measurement library's monitor: log channels that write to the Android log.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public final class b_2 {
    /** Warnings. */
    public final a_3 j = new a_3(Log.WARN);
    /** Errors. */
    public final a_3 g = new a_3(Log.ERROR);

    /** One log channel: the message, then its arguments after a colon. */
    public static final class a_3 {
        private final int priority;

        a_3(int priority) {
            this.priority = priority;
        }

        public void a(String message) {
            Log.println(priority, "FA", message);
        }

        public void b(String message, Object arg) {
            Log.println(priority, "FA", message + ": " + arg);
        }

        public void c(String message, Object arg1, Object arg2) {
            Log.println(priority, "FA", message + ": " + arg1 + ", " + arg2);
        }
    }
}
