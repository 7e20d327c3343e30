/*
 * Robolectric tests type text into MainActivity, set the two language indices, press translate,
 * and then pump the task thread's looper and the main looper in turn. Each check reads the output
 * view, the latest toast, the model files under files/translate_models, and the bytes EventLogger
 * sent under "FIREBASE_ML_SDK". ModelSource.WITHHELD is static, and it makes the named list
 * unavailable to downloads. It is cleared after every test so later tests can download again.
 */
package com.weltazo.fr_po_translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.util.List;

import app.proto.TaskThread;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import eventlog.EventLogger;

import source.ModelSource;

/** Translating through MainActivity: the translate button, the model downloads and the event log. */
@RunWith(RobolectricTestRunner.class)
public class TranslateTest {
    private MainActivity activity;
    private File models;
    private List<byte[]> events;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets work posted during launch finish before any test touches the activity.
        shadowOf(Looper.getMainLooper()).idle();
        models = new File(activity.getFilesDir(), "translate_models");
        events = EventLogger.create(activity, "FIREBASE_ML_SDK").sent;
        // Emptied so the event checks count only what the test's own translations cause.
        events.clear();
    }

    @After
    public void restoreServer() {
        // WITHHELD is static, so a list left in it would fail downloads in later tests.
        ModelSource.WITHHELD.clear();
    }

    private String translate(String text, int from, int to) {
        activity.fromEditText.setText(text);
        activity.fromLanguageIndex = from;
        activity.toLanguageIndex = to;
        // Without the reset, getTextOfLatestToast could report a toast left from an earlier call.
        ShadowToast.reset();
        activity.translateButton.performClick();
        // Hand the work back and forth between the task thread and the main thread until both rest.
        for (int i = 0; i < 8; i++) {
            // Eight rounds is a fixed bound: a chain needing more hops between the threads would
            // leave the result unfinished when the assertions run.
            shadowOf(TaskThread.getInstance().handler.getLooper()).idle();
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity.toTextView.getText().toString();
    }

    private int downloaded() {
        String[] names = models.list();
        // File.list gives null when the folder was never created, which counts as no downloads.
        return names == null ? 0 : names.length;
    }

    /** The event types sent so far: 1 a translation, 2 a download (the bytes open with field 1's tag, 0x08). */
    private String eventTypes() {
        StringBuilder types = new StringBuilder();
        for (byte[] event : events) {
            assertEquals(0x08, event[0]);
            // The second byte is appended as a decimal number, so two downloads followed by one
            // translation read as "221".
            types.append(event[1]);
        }
        return types.toString();
    }

    @Test
    public void translatesWordByWordBothWaysAndDownloadsOnce() {
        assertEquals("Le kot je du chleb.", translate("Le chat mange du pain.", 17, 41));
        assertEquals("Langue téléchargée", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(models, "fr_en.txt").isFile());
        assertTrue(new File(models, "pl_en.txt").isFile());
        assertEquals("two downloads, then the translation", "221", eventTypes());

        assertEquals("Petit chien boit wodę et lait", translate("Mały pies pije wodę i mleko", 41, 17));
        // The same toast shows even though nothing new is downloaded, so only the event string
        // proves that no second download happened.
        assertEquals("Langue téléchargée", ShadowToast.getTextOfLatestToast());
        assertEquals("no second download", "2211", eventTypes());
    }

    @Test
    public void emptyInputTranslatesNothing() {
        assertEquals("", translate("", 17, 41));
        assertEquals("SAISIR QUELQUE CHOSE", ShadowToast.getTextOfLatestToast());
        assertEquals(0, downloaded());
    }

    @Test
    public void aMissingListFailsTheDownloadUntilTheServerHasIt() {
        ModelSource.WITHHELD.add("pl_en");
        // With pl_en held back, the output stays empty, a failure toast shows, and no file is
        // written.
        assertEquals("", translate("Le chat", 17, 41));
        assertEquals("Échec du téléchargement", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(models, "pl_en.txt").exists());

        ModelSource.WITHHELD.clear();
        // The same request succeeds once the list is available again.
        assertEquals("Le kot", translate("Le chat", 17, 41));
        assertEquals("Langue téléchargée", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void equalLanguagesAndEnglishNeedNoModel() {
        // Equal indices return the text unchanged and fetch no model.
        assertEquals("Le chat mange", translate("Le chat mange", 17, 17));
        assertEquals(0, downloaded());

        assertEquals("Le cat eats", translate("Le chat mange", 17, 11));
        assertTrue(new File(models, "fr_en.txt").isFile());
        // Going from 17 to 11 needs only fr_en, so exactly one file exists.
        assertEquals(1, downloaded());
    }
}
