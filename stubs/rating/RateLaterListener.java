// Stands in for the rate library's "later" button: the remind interval starts now.
package rating;

import android.content.Context;
import android.content.DialogInterface;

import java.util.Date;

public class RateLaterListener implements DialogInterface.OnClickListener {
    private final Context context;
    private final RateListener listener;

    public RateLaterListener(Context context, RateListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit().putLong("android_rate_remind_interval", new Date().getTime()).apply();
        if (listener != null) {
            listener.onResult(which);
        }
    }
}
