package translation;

import android.widget.Toast;

import tasks.OnFailureListener;

/**
 * Shows a short "Échoué" toast on the host's activity when a task fails.
 */
public class DownloadFailureToastListener implements OnFailureListener {
    final public TranslateTaskListener host;

    public DownloadFailureToastListener(final TranslateTaskListener host) {
        this.host = host;
    }

    @Override
    public void onFailure(Exception e) {
        Toast.makeText(host.activity,"Échoué", Toast.LENGTH_SHORT).show();
    }
}
