/*
 * Lookup table sized to UnitType.values().length in which indexes 2, 4, 1 and 3 hold 1, 2, 3 and
 * 4, every other index keeps the default 0, and a table shorter than five entries makes class
 * initialization fail.
 */
package app.proto;

public final class UnitTypeSwitchMap {
    // Maps UnitType ordinals to switch case labels.
    public static final int[] UNIT_TYPE_MAP = new int[UnitType.values().length];

    static {
        try {
            UNIT_TYPE_MAP[2] = 1;
        } catch (NoSuchFieldError ignore) {
        }

        try {
            UNIT_TYPE_MAP[4] = 2;
        } catch (NoSuchFieldError ignore) {
        }

        try {
            UNIT_TYPE_MAP[1] = 3;
        } catch (NoSuchFieldError ignore) {
        }

        try {
            UNIT_TYPE_MAP[3] = 4;
        } catch (NoSuchFieldError ignore) {
        }
    }
}
