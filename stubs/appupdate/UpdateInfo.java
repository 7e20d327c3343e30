// Stands in for the update library's update info: availability and an intent per allowed update type.
package appupdate;

import android.app.PendingIntent;

import java.util.Map;

public class UpdateInfo {
    public final int availability;
    private final Map<Integer, PendingIntent> intents;

    UpdateInfo(int availability, Map<Integer, PendingIntent> intents) {
        this.availability = availability;
        this.intents = intents;
    }

    public PendingIntent pendingIntentFor(UpdateOptions options) {
        return intents.get(options.type);
    }
}
