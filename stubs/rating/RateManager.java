// Stands in for the rate library's manager: its settings and the rule on the stored dates.
package rating;

import android.content.Context;

import java.util.Date;

public class RateManager {
    public static RateManager instance;

    public final Context context;
    public final RateDialogOptions dialogOptions = new RateDialogOptions();
    // Days since install, launches, and days since "later" needed before the dialog shows.
    public int installDays;
    public int launchTimes;
    public int remindInterval;
    // Keeps the dialog from showing at all.
    public boolean blocked;

    public RateManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static boolean hasDaysPassed(long date, int days) {
        return new Date().getTime() - date >= days * 24L * 60 * 60 * 1000;
    }
}
