package app.solrilix;

import android.content.Context;

import app.proto.LogEvent;

/** Hands the events the transports send to the stats logger. */
public final class StatsReporter {
    public final StatsSettings settings;
    public final LogDispatcher.EventSink sink;

    public StatsReporter(StatsSettings settings, Context context) {
        this.settings = settings;
        this.sink = new StatsLogger(context);
    }

    public void report(LogEvent event) {
        sink.log(event);
    }
}
