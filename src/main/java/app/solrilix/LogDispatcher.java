package app.solrilix;

import app.proto.LogEvent;

public interface LogDispatcher {
    /** Where logged events end up. */
    interface EventSink {
        void log(LogEvent event);
    }
}
