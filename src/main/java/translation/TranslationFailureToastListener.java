package translation;

import android.widget.Toast;

import com.weltazo.fr_po_translator.MainActivity;

import tasks.OnFailureListener;

/**
 * Shows a short "Échec du téléchargement" toast on the activity whenever the observed task fails;
 * the exception itself is not used.
 */
public class TranslationFailureToastListener implements OnFailureListener {
    public final MainActivity activity;

    public TranslationFailureToastListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        Toast.makeText(activity,"Échec du téléchargement", Toast.LENGTH_SHORT).show();
    }
}
