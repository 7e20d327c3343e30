/*
 * Holds shared interpolator instances and a float interpolation helper that animations use to ease
 * and blend values between two endpoints.
 */
package animation;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import interpolator.FastOutLinearInInterpolator;
import interpolator.FastOutSlowInInterpolator;
import interpolator.LinearOutSlowInInterpolator;

import mathutil.FloatOps;

/** Utilities for handling view animations. */
public class AnimationUtils {

    /**
     * Each interpolator is created once when the class loads and then shared by all callers, so
     * callers can reuse these rather than allocate new ones per animation.
     */
    public static final TimeInterpolator fastOutSlowIn = new FastOutSlowInInterpolator();

    public static final TimeInterpolator fastOutLinearIn = new FastOutLinearInInterpolator();

    public static final TimeInterpolator linearOutSlowIn = new LinearOutSlowInInterpolator();

    public static final TimeInterpolator linear = new LinearInterpolator();

    public static final TimeInterpolator decelerate = new DecelerateInterpolator();

    // Interpolates linearly from startValue to endValue by fraction.
    public static float lerp(float startValue, float endValue, float fraction) {
        // startValue is passed twice, once as the value taken from endValue and once as the value
        // added back. With start 10, end 20 and fraction 0.25, a linear blend gives 12.5. This
        // method does no clamping of its own.
        return FloatOps.subtractMultiplyAdd(endValue, startValue, fraction, startValue);
    }
}
