package translation;

import android.widget.Toast;

import tasks.OnSuccessListener;

/**
 * On success, casts the result to String, shows it in the activity's toTextView and shows a
 * "Langue téléchargée" toast.
 */
public class LanguageDownloadSuccessListener implements OnSuccessListener {
    public final TranslateTaskListener host;

    public LanguageDownloadSuccessListener(final TranslateTaskListener host) {
        this.host = host;
    }

    @Override
    public void onSuccess(Object translatedText) {
        // A result that is not a String throws ClassCastException before the toast is shown.
        host.activity.toTextView.setText((String) translatedText);
        Toast.makeText(host.activity,"Langue téléchargée", Toast.LENGTH_SHORT).show();
    }
}
