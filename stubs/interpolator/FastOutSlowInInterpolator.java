// Stands in for the support library's FastOutSlowIn easing curve.
package interpolator;

public class FastOutSlowInInterpolator extends CubicBezierInterpolator {
    public FastOutSlowInInterpolator() {
        super(0.4f, 0f, 0.2f, 1f);
    }
}
