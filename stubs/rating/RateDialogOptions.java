// Stands in for the rate library's dialog options.
package rating;

import java.lang.ref.Reference;

public class RateDialogOptions {
    // Shows the neutral ("later") button.
    public boolean showNeutralButton;
    public Reference<RateListener> listener;
}
