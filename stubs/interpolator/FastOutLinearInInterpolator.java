// Stands in for the support library's FastOutLinearIn easing curve: the framework's cubic bezier path interpolator.
package interpolator;

import android.view.animation.PathInterpolator;

public class FastOutLinearInInterpolator extends PathInterpolator {
    public FastOutLinearInInterpolator() {
        super(0.4f, 0f, 1f, 1f);
    }
}
