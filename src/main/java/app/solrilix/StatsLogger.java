/*
 * Receives log events, writes a debug line for each, serializes the event into a byte array of
 * exactly its reported size and sends those bytes through an EventLogger created from an Android
 * Context. A size mismatch or an IOException during serialization becomes an unchecked exception,
 * and then nothing is sent.
 */
package app.solrilix;

import android.content.Context;

import app.proto.LogEvent;

import eventlog.EventLogger;
import sizing.Capacity;
import text.TextJoiner;

import java.io.IOException;
import java.util.logging.Logger;

public final class StatsLogger
implements LogDispatcher.EventSink {
    public final EventLogger eventLogger;

    @Override
    public final void log(LogEvent event) {
        app.logging.Logger logger = LOGGER;
        String description = String.valueOf(event);
        // The builder's capacity is the description length plus 30, the length of the fixed
        // prefix, so it never has to grow.
        logger.debug("SolriLixLogger", new StringBuilder(description.length() + 30).append("Logging FirebaseMlSdkLogEvent ").append(description).toString());
        EventLogger target = this.eventLogger;
        byte[] bytes;
        try {
            int size = event.serializedSize();
            // The array is sized from serializedSize, so writeTo must produce exactly that many
            // bytes.
            bytes = new byte[size];
            Logger outputLogger = CodedOutput.logger;
            CodedOutput.ArrayOutput output = new CodedOutput.ArrayOutput(bytes, size);
            event.writeTo(output);
            // Space left over means fewer bytes were written than serializedSize reported, and the
            // event is rejected.
            if (output.spaceLeft() != 0) {
                throw new IllegalStateException("Did not write as much data as expected.");
            }
        }
        catch (IOException exception) {
            String className;
            // The IOException is wrapped in a RuntimeException, so log never throws a checked
            // exception.
            throw new RuntimeException(TextJoiner.join(Capacity.estimate(className = LogEvent.class.getName(), 62, 10), "Serializing ", className,
                    "", "byte array").append(" threw an IOException (should never happen).").toString(), exception);
        }
        // Sending happens only after serialization succeeded and the length check passed.
        target.new PendingEvent(bytes, null).send();
    }

    public StatsLogger(Context context) {
        this.eventLogger = EventLogger.create(context, "FIREBASE_ML_SDK");
    }

    public static final app.logging.Logger LOGGER = new app.logging.Logger("SolriLixLogger", "", 0);
}
