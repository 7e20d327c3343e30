/*
 * Logs one translate call when its task completes. The constructor captures the translator, source
 * text, on-device flag and start time. onComplete combines these with the task outcome into a
 * SessionInfo, then into TranslateStats built by the translator, and sends them through the
 * translator's transport as an ON_DEVICE_TRANSLATOR_TRANSLATE event. Because the duration is
 * SystemClock.elapsedRealtime minus startTimeMs, the start time must come from that same clock.
 */
package app.translate;

import app.proto.EventType;
import app.proto.ErrorCode;
import app.proto.SessionInfo;
import app.proto.LogEvent;
import app.proto.TranslateStats;
import app.proto.Transport;
import app.proto.MessageBase;

import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslator;
import com.google.firebase.ml.naturallanguage.translate.internal.TranslateJni;

import tasks.OnCompleteListener;
import tasks.Task;

import android.os.SystemClock;

import java.util.Objects;

public final class TranslateEventLogger implements OnCompleteListener {
    public final FirebaseTranslator translator;
    public final String sourceText;
    public final boolean usedOnDevice;
    public final long startTimeMs;

    public TranslateEventLogger(FirebaseTranslator translator, String sourceText, boolean usedOnDevice, long startTimeMs) {
        this.translator = translator;
        this.sourceText = sourceText;
        this.usedOnDevice = usedOnDevice;
        this.startTimeMs = startTimeMs;
    }

    @Override
    public final void onComplete(Task task) {
        FirebaseTranslator translator = this.translator;
        String sourceText = this.sourceText;
        boolean usedOnDevice = this.usedOnDevice;
        long startTimeMs = this.startTimeMs;
        // A null translator throws NullPointerException here, before any builder is touched.
        Objects.requireNonNull(translator);
        // Example: a start of 1000 and a current reading of 1450 record 450 ms.
        long elapsedRealtime = SystemClock.elapsedRealtime() - startTimeMs;
        SessionInfo.Builder sessionBuilder = SessionInfo.newBuilder();
        sessionBuilder.setElapsedMs(elapsedRealtime);
        // Each static setter below writes directly into builder.instance, so this guard runs
        // ensureMutable first. Clearing the flag makes later guards on the same builder skip,
        // unless something sets the flag again.
        if (sessionBuilder.mutable) {
            sessionBuilder.ensureMutable();
            sessionBuilder.mutable = false;
        }
        SessionInfo.setUsedOnDevice(sessionBuilder.instance, usedOnDevice);
        // Only success or failure is recorded here, so every kind of failure becomes
        // UNKNOWN_ERROR.
        ErrorCode errorCode = task.isSuccessful() ? ErrorCode.NO_ERROR : ErrorCode.UNKNOWN_ERROR;
        if (sessionBuilder.mutable) {
            sessionBuilder.ensureMutable();
            sessionBuilder.mutable = false;
        }
        SessionInfo.setErrorCode(sessionBuilder.instance, errorCode);
        // The stats builder comes from the translator, seeded with the finished SessionInfo. The
        // text lengths and error codes are then added to it.
        TranslateStats.Builder statsBuilder = translator.newStatsBuilder((SessionInfo) ((MessageBase) sessionBuilder.build()));
        int length = sourceText.length();
        if (statsBuilder.mutable) {
            statsBuilder.ensureMutable();
            statsBuilder.mutable = false;
        }
        TranslateStats.setSourceTextLength(statsBuilder.instance, length);
        // For example, a successful result "hola" records 4. A failed task records -1 and never
        // calls getResult.
        int outputLength = task.isSuccessful() ? ((String) task.getResult()).length() : -1;
        if (statsBuilder.mutable) {
            statsBuilder.ensureMutable();
            statsBuilder.mutable = false;
        }
        TranslateStats.setOutputLength(statsBuilder.instance, outputLength);
        Exception exception = task.getException();
        // Only a cause of type TranslateJni.TranslateException or TranslateJni.ModelLoadException adds a
        // code. Other causes, and exceptions with no cause, leave both codes unset.
        if (exception != null) {
            // Only the immediate cause is inspected, so an exception wrapped one level deeper adds
            // no code.
            if (exception.getCause() instanceof TranslateJni.TranslateException) {
                int translateError = ((TranslateJni.TranslateException) exception.getCause()).errorCode;
                if (statsBuilder.mutable) {
                    statsBuilder.ensureMutable();
                    statsBuilder.mutable = false;
                }
                TranslateStats.setTranslateErrorCode(statsBuilder.instance, translateError);
            } else if (exception.getCause() instanceof TranslateJni.ModelLoadException) {
                int modelError = ((TranslateJni.ModelLoadException) exception.getCause()).errorCode;
                if (statsBuilder.mutable) {
                    statsBuilder.ensureMutable();
                    statsBuilder.mutable = false;
                }
                TranslateStats.setModelErrorCode(statsBuilder.instance, modelError);
            }
        }
        EventType eventType = EventType.ON_DEVICE_TRANSLATOR_TRANSLATE;
        Transport transport = translator.transport;
        LogEvent.Builder eventBuilder = LogEvent.newBuilder();
        // The stats builder itself is passed to the event, not a built message, and the event type
        // is supplied separately to send.
        eventBuilder.setTranslateStats(statsBuilder);
        transport.send(eventBuilder, eventType);
    }
}
