// Stands in for the support library's easing interpolators: a cubic bezier curve from (0,0) to (1,1).
package interpolator;

import android.view.animation.Interpolator;

public class CubicBezierInterpolator implements Interpolator {
    private final float x1, y1, x2, y2;

    public CubicBezierInterpolator(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    private static float bezier(float t, float p1, float p2) {
        float u = 1f - t;
        return 3f * u * u * t * p1 + 3f * u * t * t * p2 + t * t * t;
    }

    @Override
    public float getInterpolation(float input) {
        if (input <= 0f) {
            return 0f;
        }
        if (input >= 1f) {
            return 1f;
        }
        // x(t) rises monotonically on 0..1, so bisection finds the t whose x is the input.
        float low = 0f, high = 1f, t = input;
        for (int i = 0; i < 24; i++) {
            t = (low + high) / 2f;
            if (bezier(t, x1, x2) < input) {
                low = t;
            } else {
                high = t;
            }
        }
        return bezier(t, y1, y2);
    }
}
