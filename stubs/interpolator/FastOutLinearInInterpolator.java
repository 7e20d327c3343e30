// Stands in for the support library's FastOutLinearIn easing curve.
package interpolator;

public class FastOutLinearInInterpolator extends CubicBezierInterpolator {
    public FastOutLinearInInterpolator() {
        super(0.4f, 0f, 1f, 1f);
    }
}
