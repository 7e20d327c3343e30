// Stands in for the support library's FastOutSlowIn easing curve: the framework's cubic bezier path interpolator.
package interpolator;

import android.view.animation.PathInterpolator;

public class FastOutSlowInInterpolator extends PathInterpolator {
    public FastOutSlowInInterpolator() {
        super(0.4f, 0f, 0.2f, 1f);
    }
}
