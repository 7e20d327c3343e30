package translation;

import android.content.IntentSender;

import com.weltazo.fr_po_translator.MainActivity;

import appupdate.UpdateInfo;
import appupdate.UpdateManager;
import appupdate.UpdateOptions;

import playtasks.SuccessListener;

/**
 * On receiving UpdateInfo, starts the update flow only when availability equals 2 and a pending
 * intent exists for update option 1.
 */
public class ResolutionListener implements SuccessListener {
    public final MainActivity activity;
    public final UpdateManager client;

    public ResolutionListener(MainActivity activity, UpdateManager client) {
        this.activity = activity;
        this.client = client;
    }

    @Override
    public void onSuccess(Object result) {
        UpdateInfo appUpdateInfo = (UpdateInfo) result;
        if (appUpdateInfo.availability == 2 && (appUpdateInfo.pendingIntentFor(UpdateOptions.of(1)) != null)) {
            try {
                // The option value 1 passed here matches the one checked above. A
                // SendIntentException is only printed, and the flow does not start.
                client.startUpdateFlow(appUpdateInfo, 1, activity, 1);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }
}
