/*
 * Drives MainActivity under Robolectric and checks what the user sees and does: the two language
 * spinners, the mic button's speech recognizer intent and its result, the clear and copy buttons,
 * and speaking the output with text to speech. A fresh activity is built before each test, and
 * each tap idles the main looper so posted work finishes before the assertions.
 */
package com.weltazo.fr_po_translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work posted during setup before any test looks at the activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(int id) {
        // Clicks the view and idles, so the click's posted work is done before results are
        // checked.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsTheScreen() {
        Spinner from = activity.findViewById(R.id.fromSpinner);
        Spinner to = activity.findViewById(R.id.toSpinner);
        // The from spinner lists French then Polish and the to spinner the reverse, so position 0
        // of each gives French to Polish.
        assertEquals("French", from.getAdapter().getItem(0));
        assertEquals("Polish", from.getAdapter().getItem(1));
        assertEquals("Polish", to.getAdapter().getItem(0));
        assertEquals("French", to.getAdapter().getItem(1));
        assertNotNull(activity.findViewById(R.id.fromEditTv));
        assertNotNull(activity.findViewById(R.id.toEditTV));
        for (int id : new int[] {R.id.tnsBtn, R.id.micBtn, R.id.cleanBtn, R.id.toClear, R.id.copybtn, R.id.toCopy, R.id.speakBtn}) {
            // Every button must show a non-empty label.
            assertTrue(((Button) activity.findViewById(id)).getText().length() > 0);
        }
        assertTrue(activity.findViewById(R.id.web_Banner) instanceof LinearLayout);
        // Text to speech is set up when the activity starts, before any speak tap.
        assertNotNull(activity.textToSpeech);
    }

    @Test
    public void spinnersSetTheLanguageIds() {
        assertEquals(17, activity.fromLanguageIndex);
        assertEquals(41, activity.toLanguageIndex);
        // Position 1 of each spinner holds the other language, so selecting it swaps the two ids.
        activity.fromSpinner.setSelection(1);
        activity.toSpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(41, activity.fromLanguageIndex);
        assertEquals(17, activity.toLanguageIndex);
    }

    @Test
    public void micStartsTheRecognizerAndFillsTheInput() {
        tap(R.id.micBtn);
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, started.getAction());
        // The recognizer is asked for the source language of the default pair.
        assertEquals("fr", started.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        ArrayList<String> results = new ArrayList<>();
        results.add("bonjour le monde");
        results.add("bonjour");
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, results));
        // Only the first recognition result is put into the input.
        assertEquals("bonjour le monde", activity.fromEditText.getText().toString());

        // With this check on, starting an activity that nothing resolves fails, which the second
        // mic tap turns into a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(R.id.micBtn);
        // Robolectric's ActivityNotFoundException carries the intent's action as its message.
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clearButtonsEmptyTheirText() {
        activity.fromEditText.setText("bonjour");
        activity.toTextView.setText("cześć");
        tap(R.id.cleanBtn);
        assertEquals("", activity.fromEditText.getText().toString());
        // The input's clear button leaves the output untouched.
        assertEquals("cześć", activity.toTextView.getText().toString());
        tap(R.id.toClear);
        assertEquals("", activity.toTextView.getText().toString());
    }

    @Test
    public void copyButtonsPutTheTextOnTheClipboard() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        activity.fromEditText.setText("bonjour");
        tap(R.id.copybtn);
        assertEquals("bonjour", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The input copy toast is in French, while the output copy toast below is in English.
        assertEquals("Copié", ShadowToast.getTextOfLatestToast());
        activity.toTextView.setText("cześć");
        tap(R.id.toCopy);
        assertEquals("cześć", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());

        activity.tapCount = 0;
        activity.toTextView.setText("");
        // With empty output the copy is refused with a toast, and the clipboard keeps the earlier
        // text.
        tap(R.id.toCopy);
        assertEquals("Aucun texte à copier", ShadowToast.getTextOfLatestToast());
        assertEquals("cześć", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void speakHandsTheOutputToTextToSpeech() {
        activity.toTextView.setText("bonjour");
        tap(R.id.speakBtn);
        ShadowTextToSpeech speech = shadowOf(activity.textToSpeech);
        // The output text is handed to text to speech unchanged.
        assertEquals("bonjour", speech.getLastSpokenText());
        // The default pair's output is Polish, so it is spoken with the Polish voice.
        assertEquals("pl", speech.getCurrentLanguage().getLanguage());
    }
}
