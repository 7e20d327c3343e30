// Stands in for the support library's LinearOutSlowIn easing curve: the framework's cubic bezier path interpolator.
package interpolator;

import android.view.animation.PathInterpolator;

public class LinearOutSlowInInterpolator extends PathInterpolator {
    public LinearOutSlowInInterpolator() {
        super(0f, 0f, 0.2f, 1f);
    }
}
