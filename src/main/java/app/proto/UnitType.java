/*
 * Enumerates five unit types, with UNKNOWN first so that its ordinal is zero.
 */
package app.proto;

public enum UnitType {
    UNKNOWN,
    BANNER,
    INTERSTITIAL,
    REWARDED,
    NATIVE
}
