// Stands in for the rate library's "ok" button: opens this app's store page.
package rating;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class RateOkListener implements DialogInterface.OnClickListener {
    private final Context context;
    private final RateListener listener;

    public RateOkListener(RateDialogOptions options, Context context, RateListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
        context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit().putBoolean("android_rate_is_agree_show_dialog", false).apply();
        if (listener != null) {
            listener.onResult(which);
        }
    }
}
