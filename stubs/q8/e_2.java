// Stands in for the rate library's dialog options.
package q8;

import java.lang.ref.Reference;

import rating.RateListener;

public class e_2 {
    // Shows the neutral ("later") button.
    public boolean a;
    public Reference<RateListener> b;
}
