// Stands in for the rate library's "no" button: the dialog does not show again.
package rating;

import android.content.Context;
import android.content.DialogInterface;

public class RateNoListener implements DialogInterface.OnClickListener {
    private final Context context;
    private final RateListener listener;

    public RateNoListener(Context context, RateListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit().putBoolean("android_rate_is_agree_show_dialog", false).apply();
        if (listener != null) {
            listener.onResult(which);
        }
    }
}
