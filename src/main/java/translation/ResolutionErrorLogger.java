package translation;

import android.util.Log;

import com.weltazo.fr_po_translator.MainActivity;

import rating.RateListener;

/**
 * Logs each result code under the MainActivity class name. The constructor ignores its activity
 * argument.
 */
public class ResolutionErrorLogger implements RateListener {
    public ResolutionErrorLogger(MainActivity activity) {
    }

    @Override
    public void onResult(int errorCode) {
        Log.d(MainActivity.class.getName(), Integer.toString(errorCode));
    }
}
