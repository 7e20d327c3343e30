/*
 * Runs a French–Polish translator screen and, while it is created, sets up rating prompts, update
 * checks and several ad SDKs. The two spinners turn their selected names into language ids through
 * getLanguageCode and store them in fromLanguageIndex and toLanguageIndex. The translate button
 * passes the typed text and both ids to TranslateRemote, which builds a translator and gives its
 * results to TranslateTaskListener. The mic button starts speech recognition, and onActivityResult
 * puts the first result into the source field. The translate, mic, copy and speak buttons share
 * tapCount, and some taps show an interstitial through adHandler or showInterstitialAd instead of
 * doing their normal action.
 */
package com.weltazo.fr_po_translator;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import app.proto.TaskThread;
import app.proto.InlineExecutor;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.internal.ads.InitStatusTask;
import com.google.android.gms.internal.ads.MobileAdsSettingManager;
import com.google.android.gms.internal.ads.SettingManagerStatus;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import translation.InterstitialAdLoader;
import translation.BannerAdLoader;
import translation.ResolutionErrorLogger;
import translation.ResolutionListener;
import translation.TranslateTaskListener;
import translation.TranslationFailureToastListener;

import ads.AdConfig;

import app.ads.AdContextHolder;
import app.ads.AdFlag;
import app.ads.AdFlags;
import app.ads.AdSdkClient;
import app.ads.AdSdkParts;
import app.ads.InitCallback;
import app.ads.MediationAdapters;
import app.ads.TaskCallable;
import app.util.AdLog;

import common.ObjectWrapper;

import datasource.AdLoadCallback;

public class MainActivity extends AppCompatActivity {


    public Spinner fromSpinner, toSpinner;
    public Button micButton, cleanButton, copyButton, translateButton, speakButton, toCopyButton,toClearButton;
    public TextView toTextView;
    public EditText fromEditText;
    /**
     * Holds 17 or 41 from getLanguageCode. It stays 0 until the source spinner first reports a
     * selection, and the translate handler treats 0 as no language chosen.
     */
    public int fromLanguageIndex;
    public int toLanguageIndex;
    public ArrayAdapter fromAdapter,toAdapter;
    public TextToSpeech textToSpeech ;
    /**
     * The two arrays hold the same names in opposite order, so both spinners at position 0 give
     * French to Polish as the default direction.
     */
    public String [] fromLanguages = {"French","Polish"};
    public String [] toLanguages = { "Polish", "French"};
    public String speechText, translationText;
    /**
     * Created in showInterstitialAd's response callback, with the placement id read from the ad
     * response.
     */
    public InterstitialAd facebookInterstitial;
    public String facebookPlacementId;
    public interstitial.AdShower adHandler;

    /**
     * Each reference is created at most once, because every assignment sits behind a null check,
     * so its listener is registered only once per activity instance.
     */
    public datasource.AdReference googleBannerAdUnit, googleVideoAdUnit,facebookVideoAdUnit;
    public AdConfig adConfig;

    /**
     * One counter is shared by every ad-gated button. Translate and mic fire the ad on the tap that
     * lands exactly on 5; copy and speak on any tap that reaches 3 or more, so a count past 3 is
     * still reset. The tap that shows the ad skips the button's normal action.
     */
    public int tapCount = 0;
    public String lastText = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Count launches and show the rate dialog once its thresholds are met
        if (rating.RateManager.instance == null) {
            // The check is repeated inside the class lock so two threads that both saw null cannot
            // create two RateManager instances.
            synchronized (rating.RateManager.class) {
                if (rating.RateManager.instance == null) {
                    rating.RateManager.instance = new rating.RateManager(this);
                }
            }
        }
        rating.RateManager rateManager = rating.RateManager.instance;
        // With installDays at 0, the install-date check does not wait any number of days after
        // install.
        rateManager.installDays = 0;
        // The dialog needs at least 3 recorded launches. installDays and remindInterval go to
        // RateManager.hasDaysPassed together with the install date and the remind interval.
        rateManager.launchTimes = 3;
        rateManager.remindInterval = 2;
        rating.RateDialogOptions rateDialogConfig = rateManager.dialogOptions;
        rateDialogConfig.showNeutralButton = true;
        rateManager.blocked = false;
        rating.RateListener rateListener = new ResolutionErrorLogger(this);
        // The listener is held only through a WeakReference. The dialog code below reads it back
        // and hands null to its buttons if it has been cleared.
        rateDialogConfig.listener = new WeakReference<>(rateListener);

        // A stored value of 0 means no install date yet, so the date is written on the first
        // launch only and kept after that.
        if ((rateManager.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_install_date", 0)) == 0) {
            SharedPreferences.Editor edit = rateManager.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
            edit.putLong("android_rate_install_date", new Date().getTime());
            edit.apply();
        }
        Context context = rateManager.context;
        // The launch count goes up by one on every onCreate. For example, the third creation
        // stores 3, which meets launchTimes. apply updates the in-memory preferences at once, so
        // the check below already sees the new count.
        int i = context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getInt("android_rate_launch_times", 0) + 1;
        SharedPreferences.Editor edit2 = context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
        edit2.putInt("android_rate_launch_times", i);
        edit2.apply();

        // All four checks must pass: not blocked, the user has not opted out, the launch
        // threshold is met, and both date checks in RateManager.hasDaysPassed succeed.
        if (!rateManager.blocked && rateManager.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getBoolean("android_rate_is_agree_show_dialog", true) &&
                rateManager.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getInt("android_rate_launch_times", 0) >= rateManager.launchTimes &&
                rating.RateManager.hasDaysPassed(rateManager.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_install_date", 0), rateManager.installDays) &&
                rating.RateManager.hasDaysPassed(rateManager.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_remind_interval", 0), rateManager.remindInterval)) {
            // Showing a dialog on an activity that is finishing would try to attach a window to an
            // activity that is going away, so the prompt is skipped in that case.
            if (!isFinishing()) {
                // Only API levels 21 and 22 get the custom style. Theme id 0 makes the builder use
                // the context's default alert dialog theme.
                AlertDialog.Builder builder = new AlertDialog.Builder(this, (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) ? R.style.CustomLollipopDialogStyle : 0);
                builder.setMessage(getString(R.string.rate_dialog_message));
                builder.setTitle(getString(R.string.rate_dialog_title));
                // The dialog cannot be dismissed with back or an outside tap, so the user must
                // pick one of the buttons.
                builder.setCancelable(false);
                rating.RateListener rateListener2 = null;
                Reference<rating.RateListener> reference = rateDialogConfig.listener;
                if (reference != null) {
                    rateListener2 = reference.get();
                }
                builder.setPositiveButton(getString(R.string.rate_dialog_ok), new rating.RateOkListener(rateDialogConfig, this, rateListener2));
                // showNeutralButton was set to true above, so the "later" button is always added
                // on this path.
                if (rateDialogConfig.showNeutralButton) {
                    builder.setNeutralButton(getString(R.string.rate_dialog_cancel), new rating.RateLaterListener(this, rateListener2));
                }
                builder.setNegativeButton(getString(R.string.rate_dialog_no), new rating.RateNoListener(this, rateListener2));
                builder.create().show();
            }
        }

        appupdate.UpdateComponent component;
        // The update component is built lazily under the holder's class lock, so all callers share
        // one instance. The application context is used when it is available, so the component
        // does not hold on to this activity.
        synchronized (appupdate.UpdateComponentHolder.class) {
            if (appupdate.UpdateComponentHolder.component == null) {
                appupdate.UpdateComponentBuilder builder = new appupdate.UpdateComponentBuilder(6);
                Context applicationContext = getApplicationContext();
                components.BuilderCheck.checkSet(builder.module = new appupdate.UpdateModule(applicationContext == null ? this : applicationContext, 0), appupdate.UpdateModule.class);
                appupdate.UpdateComponentHolder.component = new appupdate.UpdateComponent(builder.module);
            }
            component = appupdate.UpdateComponentHolder.component;
        }
        appupdate.UpdateManager manager = component.managerProvider.get();
        playtasks.Task task = manager.getAppUpdateInfo();
        // The success listener runs on the main thread and gets the manager, so it can start an
        // update flow from this activity.
        task.addOnSuccessListener(playtasks.TaskExecutors.MAIN_THREAD, new ResolutionListener(this, manager));

        // FirebaseApp must exist before TranslateRemote, because FirebaseApp.getInstance throws if
        // the default app was never initialized.
        com.google.firebase.FirebaseApp.initializeApp(this);

        // Initialize the Audience Network SDK
        AudienceNetworkAds.initialize(MainActivity.this);

        ads.InitializationListener adInitListener = new ads.InitializationListener() {
            @Override
            public void onInitializationComplete(ads.InitializationStatus status) {
                ads.AdRequest adRequest = new ads.AdRequest(new ads.AdRequest.Builder());
                // The null check keeps a second initialization callback from registering a second
                // loader on the same video ad unit.
                if (googleVideoAdUnit == null) {
                    googleVideoAdUnit = datasource.AdLoader.getInstance().getRoot().child(MainActivity.this.getString(R.string.GOOGLE_VIDEO_ID));
                    googleVideoAdUnit.addSingleListener(new InterstitialAdLoader(MainActivity.this, adRequest));
                }
            }
        };
        MobileAdsSettingManager settingManager = MobileAdsSettingManager.getInstance();
        // There are three cases under the manager's lock. If setup is in progress, the listener is
        // queued. If setup is finished, the listener is called at once with the current status.
        // Otherwise this call starts setup and queues the listener to be notified when it ends.
        synchronized (settingManager.lock) {
            if (settingManager.initializing) {
                MobileAdsSettingManager.getInstance().initListeners.add(adInitListener);
            } else if (settingManager.initialized) {
                adInitListener.onInitializationComplete(settingManager.getInitializationStatus());
            } else {
                // initializing is set before any other setup step, so a second caller arriving
                // during setup takes the queue branch instead of starting again.
                settingManager.initializing = true;
                MobileAdsSettingManager.getInstance().initListeners.add(adInitListener);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    if (AdContextHolder.instance == null) {
                        AdContextHolder.instance = new AdContextHolder(7);
                    }
                    // The context holder is set up before the client is created, and the client
                    // gets its init callback and adapters before initialize is called.
                    AdContextHolder.instance.init(this, null);
                    settingManager.createClient(this);
                    settingManager.client.setInitCallback(new InitCallback(settingManager));
                    settingManager.client.setAdapters(new MediationAdapters());
                    settingManager.client.initialize();
                    settingManager.client.prepareAdUnit(null, new ObjectWrapper<>(null));
                    Objects.requireNonNull(settingManager.context);
                    Objects.requireNonNull(settingManager.context);
                    // The flags must be loaded before INIT_AVAILABLE is read in the check below.
                    AdFlags.load(this);
                    AdFlag<Boolean> initFlag = AdFlags.INIT_AVAILABLE;
                    // When the flag is off and the version does not end in "0", initialization is reported
                    // unavailable and the listener is posted to run later rather than called
                    // inside this lock.
                    if (!AdSdkParts.INSTANCE.flags.get(initFlag).booleanValue() && !settingManager.getVersionString().endsWith("0")) {
                        AdLog.logWarning("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.initStatus = new SettingManagerStatus(settingManager);
                        AdSdkClient.MAIN_HANDLER.post(new InitStatusTask(settingManager, adInitListener));
                    }
                } catch (RemoteException e) {
                    AdLog.logError("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        // The banner loader is registered once, when the banner reference is first created.
        if (googleBannerAdUnit == null){
            googleBannerAdUnit = datasource.AdLoader.getInstance().getRoot().child(MainActivity.this.getString(R.string.GOOGLE_BANNER_ID));
            googleBannerAdUnit.addSingleListener(new BannerAdLoader(MainActivity.this));
        }

        toSpinner = (Spinner) findViewById(R.id.toSpinner);
        fromSpinner = (Spinner) findViewById(R.id.fromSpinner);
        toTextView = (TextView) findViewById(R.id.toEditTV);
        fromEditText = (EditText) findViewById(R.id.fromEditTv);
        cleanButton = (Button) findViewById(R.id.cleanBtn);
        toClearButton = (Button) findViewById(R.id.toClear);
        micButton = (Button) findViewById(R.id.micBtn);
        copyButton = (Button) findViewById(R.id.copybtn);
        toCopyButton = (Button) findViewById(R.id.toCopy);
        translateButton = (Button) findViewById(R.id.tnsBtn);
        speakButton = (Button) findViewById(R.id.speakBtn);



        // The engine starts up asynchronously, and French is set only if startup did not fail. The
        // speak button sets the language again before each use.
        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
          @Override
          public void onInit(int status) {
            if(status != TextToSpeech.ERROR) {
              textToSpeech.setLanguage(new Locale("fr"));
            }
          }
        });

        fromSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                // The position indexes fromLanguages because the adapter below is built from that
                // same array, so the position and the name always match.
                fromLanguageIndex = getLanguageCode(fromLanguages[i]);
            }



            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The adapter is attached after the listener, so the first selection the spinner reports,
        // French at position 0, already sets fromLanguageIndex to 17.
        fromAdapter = new ArrayAdapter(this, R.layout.spinner_item, fromLanguages);
        fromAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fromSpinner.setAdapter(fromAdapter);


        toSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                toLanguageIndex = getLanguageCode(toLanguages[i]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        toAdapter = new ArrayAdapter(this, R.layout.spinner_item, toLanguages);
        toAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        toSpinner.setAdapter(toAdapter);



        translateButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // For example, after two copy taps tapCount is 2, and translate taps then take it
                // to 3, 4 and then 5, which shows the ad and resets the count. Copy and speak
                // reset it at 3, so it never goes above 5.
                tapCount++;
                if (tapCount == 5) {
                    tapCount = 0;

                    if (adHandler != null) {
                        adHandler.show(MainActivity.this);
                    } else {
                        showInterstitialAd();
                    }
                } else {
                    // The old output is cleared before the input is checked, so a rejected request
                    // leaves the output field empty.
                    toTextView.setText("");

                    String sourceText = fromEditText.getText().toString();
                    // The checks run in order, and only the first failing one shows a toast.
                    if (sourceText.isEmpty()) {
                        Toast.makeText(MainActivity.this, "SAISIR QUELQUE CHOSE", Toast.LENGTH_SHORT).show();
                    } else if (fromLanguageIndex == 0) {
                        Toast.makeText(MainActivity.this, "Sélectionnez la langue à traduire", Toast.LENGTH_SHORT).show();
                    } else if (toLanguageIndex == 0) {
                        Toast.makeText(MainActivity.this, "Sélectionnez la langue dans laquelle traduire", Toast.LENGTH_SHORT).show();
                    } else {
                        TranslateRemote(sourceText, fromLanguageIndex, toLanguageIndex);
                    }
                }
            }
        });

        micButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tapCount++;
                if (tapCount == 5) {
                    tapCount = 0;

                    if (adHandler != null) {
                        adHandler.show(MainActivity.this);
                    } else {
                        showInterstitialAd();
                    }
                } else {

                    // Request code 1 here must match the code checked in onActivityResult, or the
                    // recognized text is dropped.
                    Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "fr");
                    intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Parler pour convertir le texte");

                    // A device with no speech recognizer makes startActivityForResult throw. The
                    // exception is caught, and its message is shown instead of crashing the
                    // activity.
                    try {
                        startActivityForResult(intent, 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(MainActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        cleanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The clear buttons do not touch tapCount, so they never trigger an ad.
                fromEditText.setText("");
            }
        });

        toClearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toTextView.setText("");
            }
        });

        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tapCount++;
                // The copy, copy-output and speak buttons use >= 3, so a count of 4 left over from
                // the translate or mic buttons also triggers the ad.
                if (tapCount >= 3) {
                    tapCount = 0;

                    if (adHandler != null) {
                        adHandler.show(MainActivity.this);
                    } else {
                        showInterstitialAd();
                    }
                } else {
                    if(fromEditText.getText().toString().isEmpty()){
                        Toast.makeText(MainActivity.this, "Aucun texte à copier", Toast.LENGTH_SHORT).show();
                    }else {
                        String text =  fromEditText.getText().toString();
                        // Copying replaces the current primary clip. The text comes from the
                        // source field here, while the other copy button reads the output view.
                        ClipboardManager clipboard= (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("copy",text);
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(MainActivity.this,"Copié",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        toCopyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tapCount++;
                if (tapCount >= 3) {
                    tapCount = 0;

                    if (adHandler != null) {
                        adHandler.show(MainActivity.this);
                    } else {
                        showInterstitialAd();
                    }
                } else {
                    // An empty output gives a toast instead of putting an empty clip on the
                    // clipboard.
                    if(toTextView.getText().toString().isEmpty()){
                        Toast.makeText(MainActivity.this, "Aucun texte à copier", Toast.LENGTH_SHORT).show();
                    }else {
                        String text =  toTextView.getText().toString();
                        ClipboardManager clipboard= (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("copy",text);
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(MainActivity.this,"Copied",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        speakButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tapCount++;
                if (tapCount >= 3) {
                    tapCount = 0;

                    if (adHandler != null) {
                        adHandler.show(MainActivity.this);
                    } else {
                        showInterstitialAd();
                    }
                } else {
                    // The output is spoken in the target language; QUEUE_FLUSH drops anything still
                    // being spoken and starts this text at once.
                    textToSpeech.setLanguage(new Locale(toLanguageIndex == 41 ? "pl" : "fr"));
                    // A null params bundle uses the engine's defaults. The text is read from the
                    // output view at tap time, so it is whatever translation is shown then.
                    textToSpeech.speak(toTextView.getText().toString(),TextToSpeech.QUEUE_FLUSH,null);

                }
            }
        });

    }


    @Override
    public void onDestroy() {
        // Shutting down releases the engine started in onCreate. It runs before super.onDestroy so
        // cleanup happens while the activity still exists.
        textToSpeech.shutdown();
        super.onDestroy();
    }


    private void TranslateRemote(String sourceText, int fromLanguageIndex, int toLanguageIndex) {

        // The ids here are the 17 and 41 values from getLanguageCode, in the order source then
        // target.
        app.translate.TranslatorSettings options = new app.translate.TranslatorSettings(fromLanguageIndex, toLanguageIndex, null);

        // getInstance returns the default app set up in onCreate. The translator is then taken
        // from that app's natural-language component and its factory.
        com.google.firebase.FirebaseApp firebaseApp = com.google.firebase.FirebaseApp.getInstance();
        com.google.android.gms.common.internal.Preconditions.checkNotNull(firebaseApp, "MlKitContext can not be null");
        firebaseApp.checkNotDeleted();
        final com.google.firebase.ml.naturallanguage.translate.FirebaseTranslator translator = firebaseApp.components.get(com.google.firebase.ml.naturallanguage.FirebaseNaturalLanguage.class).translatorFactory.get()
                .create(options);

        // The listeners below are attached to the continued task. The source text reaches
        // TranslateTaskListener only after the submitted work and its continuation succeed, and a
        // failure at either step goes to the toast listener.
        app.download.DownloadRules conditions = new app.download.DownloadRules(false, false, false, null);
        // Ensure the model is available, then translate the text
        TaskThread.getInstance().submit(new TaskCallable(translator, conditions)).continueWithTask(InlineExecutor.INSTANCE, mlcommon.TaskContinuations::unwrap)
                .addOnSuccessListener(new TranslateTaskListener(MainActivity.this, translator, sourceText))
                .addOnFailureListener(new TranslationFailureToastListener(MainActivity.this));
    }




    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results with other request codes are ignored here. A cancelled or empty recognition, one
        // that is not RESULT_OK or has null data, leaves the source field unchanged.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK && data != null) {

                ArrayList<String> arraylist = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                // The recognizer orders its results by confidence, so index 0 is its best guess.
                fromEditText.setText(arraylist.get(0));

            }
        }
    }

    public void showInterstitialAd() {

        // Only the first call creates the reference and registers the listener. Later calls find
        // facebookVideoAdUnit set and do nothing more.
        if (facebookVideoAdUnit == null){
            facebookVideoAdUnit = datasource.AdLoader.getInstance().getRoot().child(this.getString(R.string.FACEBOOK_VIDEO_ID));
            facebookVideoAdUnit.addSingleListener(new AdLoadCallback() {
                @Override
                public void onResponse(snapshot.AdResponse adResponse) {
                    // The response value is read as a String and used as the placement id. A new
                    // InterstitialAd is built for each response.
                    facebookPlacementId = adResponse.getValue(String.class);
                    facebookInterstitial = new InterstitialAd(MainActivity.this, facebookPlacementId);
                    final InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {

                        @Override
                        public void onAdLoaded(Ad ad) {
                            // The ad is shown as soon as it loads. Load errors and the other ad
                            // events are ignored, so a failed load simply shows nothing.
                            facebookInterstitial.show();
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {

                        }

                        @Override
                        public void onAdClicked(Ad ad) {

                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }

                        @Override
                        public void onInterstitialDisplayed(Ad ad) {

                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {

                        }
                    };
                    // Loading starts only after the listener is attached through the load config,
                    // so onAdLoaded is guaranteed to receive the result.
                    facebookInterstitial.loadAd(facebookInterstitial.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
                }

                @Override
                public void onError(datasource.AdLoadError adLoadError) {

                }
            });
        }
    }


    // Language ids used for the translator options; anything but Polish maps to French
    public int getLanguageCode(String languageName) {
        // The default covers any name other than the two cases. For example, "Polish" gives 41,
        // which the speak button checks to choose the "pl" locale.
        int languageCode = 17;
        switch (languageName) {
            case "French":
                languageCode = 17;
                break;
            case "Polish":
                languageCode = 41;
                break;
        }
        return languageCode;
    }
}
