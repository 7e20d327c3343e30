package app.proto;

import app.solrilix.StatsReporter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Sends the translate API's events, each tagged with its type, to the stats reporter. */
public final class Transport {
    public final StatsReporter reporter;

    public Transport(StatsReporter reporter) {
        this.reporter = reporter;
    }

    public void send(LogEvent.Builder builder, EventType eventType) {
        builder.setEventType(eventType);
        reporter.report(builder.build());
    }

    /** One transport per kind, made on first use. */
    public static final class TransportFactory {
        private final StatsReporter reporter;
        private final Map<Integer, Transport> transports = new ConcurrentHashMap<>();

        public TransportFactory(StatsReporter reporter) {
            this.reporter = reporter;
        }

        public Transport create(int kind) {
            return transports.computeIfAbsent(kind, k -> new Transport(reporter));
        }
    }
}
