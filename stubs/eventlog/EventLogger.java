// Stands in for Clearcut logging: keeps the bytes of every event sent, for a test to read.
package eventlog;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventLogger {
    private static final Map<String, EventLogger> LOGGERS = new ConcurrentHashMap<>();
    public final String logSource;
    /** The events sent to this log source, in order. */
    public final List<byte[]> sent = new CopyOnWriteArrayList<>();

    private EventLogger(String logSource) {
        this.logSource = logSource;
    }

    /** The one logger of a log source. */
    public static EventLogger create(Context context, String logSource) {
        return LOGGERS.computeIfAbsent(logSource, EventLogger::new);
    }

    public final class PendingEvent {
        private final byte[] bytes;

        public PendingEvent(byte[] bytes, Object extras) {
            this.bytes = bytes;
        }

        public void send() {
            sent.add(bytes);
        }
    }
}
