/*
 * Checks that HTTP status errors logged by DownloadEventLogger reach the event log as serialized
 * bytes: a transport built from the stats reporter carries each event, and the test reads the sent
 * list of the EventLogger for that log name.
 */
package app.storage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.model.TranslationModel;
import app.proto.Transport;
import app.solrilix.StatsReporter;
import app.solrilix.StatsSettings;

import eventlog.EventLogger;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadEventLoggerTest {
    @Test
    public void downloadEventsReachTheClearcutLogAsWireBytes() {
        Context context = RuntimeEnvironment.getApplication();
        Transport transport = new Transport.TransportFactory(new StatsReporter(new StatsSettings(), context)).create(3);
        DownloadEventLogger logger = new DownloadEventLogger(transport, new TranslationModel("fr_en"));
        List<byte[]> sent = EventLogger.create(context, "FIREBASE_ML_SDK").sent;
        // Cleared first so only the two events below are counted.
        sent.clear();

        logger.logHttpStatusError(404);
        logger.logHttpStatusError(402);

        // type ON_DEVICE_TRANSLATOR_DOWNLOAD (2); download event {pair {"fr", "en"}, error code}
        byte[] notFound = {0x08, 2, 0x1A, 12, 0x0A, 8, 0x0A, 2, 'f', 'r', 0x12, 2, 'e', 'n', 0x10, 24};
        assertEquals(2, sent.size());
        assertArrayEquals(notFound, sent.get(0));
        notFound[15] = 6; // an unlisted status is logged as DOWNLOAD_MANAGER_HTTP_UNKNOWN_STATUS
        assertArrayEquals(notFound, sent.get(1));
    }
}
