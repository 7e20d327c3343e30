/*
 * Runs TaskCallable's measurement and config kinds against Robolectric's real SQLite database and
 * file storage. The results are checked through the database rows and the app's files directory.
 * Each test builds its own service or cache.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.ContentValues;
import android.content.Context;

import app.analytics.MeasurementService;
import app.analytics.ServiceClient;
import app.analytics.ServiceRunner;
import app.config.ConfigCache;
import app.config.ConfigStorage;

import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** TaskCallable's measurement kinds (2, 3) on a real SQLite database and its config kind (5) on a real file. */
@RunWith(RobolectricTestRunner.class)
public class TaskCallableMeasurementTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void measurementKindsReadTheAppRecord() throws Exception {
        MeasurementService service = new MeasurementService(context);
        ServiceRunner runner = new ServiceRunner(service, new com.google.android.gms.measurement.internal.MeasurementRuntime());
        // The runner kind refuses to read while the database has not yet been prepared.
        assertThrows(IllegalStateException.class, () -> new TaskCallable(runner, "app.a").call());

        // Kind 3 prepares the database first.
        assertNull(new TaskCallable(new ServiceClient(service), "app.a").call());
        // Inserts an app row directly, so the next lookup can read back exactly these columns.
        ContentValues row = new ContentValues();
        row.put("app_id", "app.a");
        row.put("app_version", "1.2");
        row.put("app_version_int", 12L);
        row.put("dynamite_version", 7L);
        service.database.getWritableDatabase().insert("apps", null, row);
        // Once the row exists, the client kind returns it as ContentValues equal to the inserted
        // row.
        assertEquals(row, new TaskCallable(new ServiceClient(service), "app.a").call());

        // For both apps the runner kind reports platform, package name and a gmp_version of 46000.
        // It adds the stored app columns only for app.a, which has a row.
        Map<?, ?> known = (Map<?, ?>) new TaskCallable(runner, "app.a").call();
        assertEquals(Map.of("platform", "android", "package_name", "app.a", "gmp_version", 46000L,
                "app_version", "1.2", "app_version_int", 12L, "dynamite_version", 7L), known);
        Map<?, ?> unknown = (Map<?, ?>) new TaskCallable(runner, "app.b").call();
        assertEquals(Map.of("platform", "android", "package_name", "app.b", "gmp_version", 46000L), unknown);
    }

    @Test
    public void configKindReplacesTheFile() throws Exception {
        ConfigCache cache = new ConfigCache(new ConfigStorage(context, "frc.json"));
        new TaskCallable(cache, new com.google.firebase.remoteconfig.internal.ConfigContainer(new JSONObject().put("long", "value"))).call();
        new TaskCallable(cache, new com.google.firebase.remoteconfig.internal.ConfigContainer(new JSONObject().put("k", 1))).call();

        // The second config is shorter than the first, yet only its JSON is left in the file, so
        // each write replaces the whole file.
        try (FileInputStream in = context.openFileInput("frc.json")) {
            assertEquals("{\"k\":1}", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
