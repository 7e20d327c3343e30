/*
 * Immutable Signal holding one string value and an int kind.
 */
package app.ads;

public final class StringSignal implements Signal {
    public final String value;
    public final int kind;

    public StringSignal(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
