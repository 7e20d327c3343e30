// Stands in for the math library's float helpers.
package mathutil;

public final class FloatOps {
    /** Returns (a - b) * factor + addend. */
    public static float subtractMultiplyAdd(float a, float b, float factor, float addend) {
        return (a - b) * factor + addend;
    }
}
