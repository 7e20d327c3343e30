// Stands in for the update library's manager and the store's update service it asks, answered in process.
package appupdate;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

import playtasks.Task;

public class UpdateManager {
    // The service's answer: no update (1) and no update type allowed, unless a test sets another.
    private static int availability = 1;
    private static int[] allowedTypes = {};

    public static void setServiceAnswer(int availability, int... allowedTypes) {
        UpdateManager.availability = availability;
        UpdateManager.allowedTypes = allowedTypes;
    }

    private final Context context;

    public UpdateManager(Context context) {
        this.context = context;
    }

    public Task getAppUpdateInfo() {
        Map<Integer, PendingIntent> intents = new HashMap<>();
        for (int type : allowedTypes) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
            intents.put(type, PendingIntent.getActivity(context, type, intent, PendingIntent.FLAG_IMMUTABLE));
        }
        return new Task(new UpdateInfo(availability, intents));
    }

    public void startUpdateFlow(UpdateInfo info, int type, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        PendingIntent intent = info.pendingIntentFor(UpdateOptions.of(type));
        if (intent != null) {
            activity.startIntentSenderForResult(intent.getIntentSender(), requestCode, null, 0, 0, 0);
        }
    }
}
