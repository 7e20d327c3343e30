/*
 * Declares an enum with no constants; its constructor would give each constant an int number.
 */
package app.solrilix;

public enum EventKind {
    ;

    public final int number;

    EventKind(int number) {
        this.number = number;
    }
}
