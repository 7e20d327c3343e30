package app.ads;

public final class CapacityMath {
    /** value * numerator / denominator + extra: the capacity a full array grows to. */
    public static int scaled(int value, int numerator, int denominator, int extra) {
        return value * numerator / denominator + extra;
    }
}
