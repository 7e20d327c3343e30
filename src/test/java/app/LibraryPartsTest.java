/*
 * Checks a set of unrelated library helpers under Robolectric, so that views, Looper and
 * PackageManager behave as on a device. Each test builds its own objects and shares no state with
 * the others. Many assertions compare exact values and exception message texts, so changing a
 * mapping table, a code or a message will fail them.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.TimeInterpolator;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import animation.AnimationUtils;
import animation.ChildrenAlphaProperty;

import app.proto.LanguagePairProto;
import app.proto.MainThreadExecutor;
import app.proto.VersionUtils;
import app.translate.LanguageCodes;
import app.translate.LanguagePair;
import app.translate.TranslateKey;

import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.TelemetryData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import priority.PriorityMapping;

import tasks.Task;

import telemetry.ClientTelemetryApi;
import telemetry.ClientTelemetryService;
import telemetry.TelemetryServiceClient;

import telemetrylogging.TelemetryOptions;

import transport.Priority;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    @Test
    public void priorityMapsBothWaysAndRefusesUnknown() {
        // A round trip over every Priority constant shows that toValue and fromValue undo each
        // other for all of them.
        for (Priority priority : Priority.values()) {
            assertSame(priority, PriorityMapping.fromValue(PriorityMapping.toValue(priority)));
        }
        // Fixed points of the encoding: VERY_LOW is stored as 1 and 2 decodes to HIGHEST.
        assertEquals(1, PriorityMapping.toValue(Priority.VERY_LOW));
        assertSame(Priority.HIGHEST, PriorityMapping.fromValue(2));
        // 3 has no mapped Priority, and the message text is checked word for word.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> PriorityMapping.fromValue(3));
        assertEquals("Unknown Priority for value 3", e.getMessage());
        assertThrows(IllegalArgumentException.class, () -> PriorityMapping.fromValue(-1));
        // A null priority fails with IllegalStateException, not NullPointerException.
        assertThrows(IllegalStateException.class, () -> PriorityMapping.toValue(null));
    }

    @Test
    public void lerpInterpolatesAndExtrapolates() {
        // lerp(a, b, t) = a + (b - a) * t, so 10 + 10 * 0.25 = 12.5, and with the ends swapped 20
        // - 10 * 0.25 = 17.5.
        assertEquals(12.5f, AnimationUtils.lerp(10f, 20f, 0.25f), 0f);
        assertEquals(17.5f, AnimationUtils.lerp(20f, 10f, 0.25f), 0f);
        // t is not clamped, so 10 + 10 * 1.5 = 25 lies past the end.
        assertEquals(25f, AnimationUtils.lerp(10f, 20f, 1.5f), 0f);
    }

    @Test
    public void easingCurvesRunFromZeroToOne() {
        TimeInterpolator[] curves = {AnimationUtils.fastOutSlowIn, AnimationUtils.fastOutLinearIn, AnimationUtils.linearOutSlowIn};
        // The expected value at t = 0.5 for each curve, in the same order as curves, checked to
        // within 0.002.
        float[] halfway = {0.776f, 0.325f, 0.839f};
        for (int i = 0; i < curves.length; i++) {
            // The end points use zero tolerance, so each curve must give exactly 0 and 1.
            assertEquals(0f, curves[i].getInterpolation(0f), 0f);
            assertEquals(halfway[i], curves[i].getInterpolation(0.5f), 0.002f);
            assertEquals(1f, curves[i].getInterpolation(1f), 0f);
        }
    }

    @Test
    public void childrenAlphaAppliesToPresentChildren() {
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        View first = new View(container.getContext());
        View second = new View(container.getContext());
        container.addView(first);
        container.addView(second);
        // With nothing set yet, the property reads 1.
        assertEquals(1f, ChildrenAlphaProperty.CHILDREN_ALPHA.get(container), 0f);
        ChildrenAlphaProperty.CHILDREN_ALPHA.set(container, 0.4f);
        assertEquals(0.4f, ChildrenAlphaProperty.CHILDREN_ALPHA.get(container), 0f);
        assertEquals(0.4f, first.getAlpha(), 0f);
        assertEquals(0.4f, second.getAlpha(), 0f);
        // Setting the property changes only the children present at that moment; a view added
        // afterwards keeps its default alpha of 1.
        View later = new View(container.getContext());
        container.addView(later);
        assertEquals(1f, later.getAlpha(), 0f);
    }

    @Test
    public void sendTelemetryReachesTheService() {
        // These options carry the api name "test"; the second client's null options carry none.
        ClientTelemetryApi api = new ClientTelemetryApi(RuntimeEnvironment.getApplication(), new TelemetryOptions("test"));
        TelemetryData record = new TelemetryData();
        Task<Void> task = api.sendTelemetry(record);
        // The task is already successful when sendTelemetry returns, without idling any looper.
        assertTrue(task.isSuccessful());
        // Another client binds to the same in-process service.
        ClientTelemetryApi other = new ClientTelemetryApi(RuntimeEnvironment.getApplication(), new TelemetryOptions(null));
        // The record was sent through the first client but is found through the second, so both
        // reach one service in the process.
        ClientTelemetryService service = (ClientTelemetryService) ((GmsClient) other.client).getService();
        assertTrue(service.received.contains(record));
        // The service is told the api's name only when the options carry one.
        assertEquals("test", ((TelemetryServiceClient) api.client).getServiceRequestExtras().getString("api"));
        // With no name in the options, the request extras stay empty rather than holding a null
        // "api" entry.
        assertTrue(((TelemetryServiceClient) other.client).getServiceRequestExtras().isEmpty());
    }

    @Test
    public void languageCodesAndKeys() {
        assertEquals("fr", LanguageCodes.getCode(17));
        assertEquals("pl", LanguageCodes.getCode(41));
        // Id 21 has both a current code and a separate legacy code, and getLegacyCode returns the
        // legacy one.
        assertEquals("he", LanguageCodes.getCode(21));
        assertEquals("iw", LanguageCodes.getLegacyCode(21));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> LanguageCodes.getCode(99));
        assertEquals("Invalid language 99", e.getMessage());
        // Keys join a fixed prefix with the language's name, not its code.
        assertEquals("COM.GOOGLE.BASE_TRANSLATE:French", new TranslateKey(17, null).getKey());
        assertEquals("COM.GOOGLE.BASE_TRANSLATE:Hebrew", new TranslateKey(21, null).getKey());
        assertEquals(new TranslateKey(41, null), new TranslateKey(41, null));
        assertNotEquals(new TranslateKey(41, null), new TranslateKey(17, null));
        // LanguagePair turns its two ids into codes for the proto: 17 becomes "fr" and 41 becomes
        // "pl".
        assertEquals(LanguagePairProto.newBuilder().setSourceLanguage("fr").setTargetLanguage("pl").build(),
                new LanguagePair(17, 41, null).toProto());
    }

    @Test
    public void appVersionCodeOrEmptyForAnUnknownPackage() {
        Application app = RuntimeEnvironment.getApplication();
        // The manifest sets no versionCode, so the package reports 0.
        assertEquals("0", VersionUtils.getAppVersionCode(app));
        // Wraps the app context but reports a package that is not installed, so the lookup fails
        // and getAppVersionCode returns an empty string instead of throwing.
        Context unknown = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "no.such.app";
            }
        };
        assertEquals("", VersionUtils.getAppVersionCode(unknown));
    }

    @Test
    public void mainThreadExecutorRunsOnTheMainLooper() throws InterruptedException {
        // A one-element array, so the lambda running on another thread can write the flag.
        boolean[] onMain = new boolean[1];
        Thread worker = new Thread(() -> MainThreadExecutor.INSTANCE.execute(() -> onMain[0] = Looper.myLooper() == Looper.getMainLooper()));
        worker.start();
        worker.join();
        // The worker has finished, yet the task has not run: execute posts to the main looper
        // rather than running in place, and only idling that looper below runs it.
        assertFalse(onMain[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(onMain[0]);
    }
}
