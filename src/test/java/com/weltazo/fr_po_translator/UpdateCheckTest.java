/*
 * Robolectric tests launch MainActivity against UpdateManager's static service answer and check
 * whether an update flow is started through startIntentSenderForResult.
 */
package com.weltazo.fr_po_translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import appupdate.UpdateManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    @After
    public void tearDown() {
        // The answer is static, so it is put back to no update (1) with no allowed type for later
        // tests.
        UpdateManager.setServiceAnswer(1);
        appupdate.UpdateComponentHolder.component = null;
        rating.RateManager.instance = null;
    }

    private static ShadowActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the update-info task's result reach the activity before the check.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity);
    }

    @Test
    public void noUpdateStartsNothing() {
        assertNull(start().getLastIntentSenderRequest());
    }

    @Test
    public void immediateUpdateStartsFlowWithRequestCode1() throws Exception {
        // Availability 2 with type 1 allowed gives the activity a pending intent to start.
        UpdateManager.setServiceAnswer(2, 1);
        ShadowActivity.IntentSenderRequest request = start().getLastIntentSenderRequest();
        assertEquals(1, request.requestCode);
        // Sending the pending intent opens the store page that UpdateManager built for this
        // package.
        request.send();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=com.weltazo.fr_po_translator", intent.getDataString());
    }
}
