// Stands in for the support library's LinearOutSlowIn easing curve.
package interpolator;

public class LinearOutSlowInInterpolator extends CubicBezierInterpolator {
    public LinearOutSlowInInterpolator() {
        super(0f, 0f, 0.2f, 1f);
    }
}
