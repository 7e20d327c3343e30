/*
 * Robolectric tests launch MainActivity repeatedly and check when the rating dialog appears: not
 * on the first two launches but on the third, then held back after the neutral button until two
 * days pass, stopped for good by the negative button, and replaced by a store page and a log entry
 * after the positive one. Each launch counts toward the same rate state, so the order of launches
 * within a test matters.
 */
package com.weltazo.fr_po_translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {
    @Before
    public void reset() {
        // Plain static fields outlive each test, so clearing them makes every test count launches
        // from zero instead of carrying over an earlier test's manager.
        rating.RateManager.instance = null;
        appupdate.UpdateComponentHolder.component = null;
    }

    /** Starts MainActivity once and gives the rate dialog that launch showed, or null. */
    private static AlertDialog launch() {
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        Robolectric.buildActivity(MainActivity.class).setup();
        AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
        // getLatestAlertDialog keeps returning the last dialog ever shown, so only a new object
        // means this launch showed one.
        return latest == before ? null : latest;
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Runs whatever the click posted to the main looper, so its effects are in place before
        // the next launch or assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
    }

    @Test
    public void showsOnThirdLaunchAndLaterWaitsTwoDays() {
        assertNull(launch());
        assertNull(launch());
        AlertDialog dialog = launch();
        assertTrue(dialog.isShowing());
        click(dialog, DialogInterface.BUTTON_NEUTRAL);
        assertNull(launch());
        // Still under two days since "later": no dialog; two days: it shows again.
        prefs().edit().putLong("android_rate_remind_interval", System.currentTimeMillis() - 2 * 86400000L + 60000).commit();
        // 86400000 ms is one day, so the stored stamp is 172,800,000 ms minus one minute old,
        // still inside the two-day wait.
        assertNull(launch());
        prefs().edit().putLong("android_rate_remind_interval", System.currentTimeMillis() - 2 * 86400000L).commit();
        // Exactly two days old is enough for the dialog to return.
        assertNotNull(launch());
    }

    @Test
    public void noStopsTheDialog() {
        launch();
        launch();
        click(launch(), DialogInterface.BUTTON_NEGATIVE);
        assertNull(launch());
    }

    @Test
    public void okOpensStorePageAndTellsListener() {
        launch();
        launch();
        click(launch(), DialogInterface.BUTTON_POSITIVE);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.weltazo.fr_po_translator", intent.getDataString());
        // The first log line under MainActivity's class name is the clicked button's id, -1 for
        // BUTTON_POSITIVE.
        assertEquals(String.valueOf(DialogInterface.BUTTON_POSITIVE), ShadowLog.getLogsForTag(MainActivity.class.getName()).get(0).msg);
        assertNull(launch());
    }
}
