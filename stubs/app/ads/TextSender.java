// Stands in for the ad server's ping, which here only logs.
package app.ads;

import android.util.Log;

/**
 * Sends a text, such as a signal URL. There is no ad server here, so the text goes to the log
 * under the given tag, or "Ads" when it is null.
 */
public final class TextSender {
    private final String tag;

    public TextSender(String tag) {
        this.tag = tag == null ? "Ads" : tag;
    }

    public void send(String text) {
        Log.i(tag, text);
    }
}
