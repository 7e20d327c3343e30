/*
 * Immutable holder of one int mode, fixed when it is constructed.
 */
package app.ads;

public final class ModeHandler {
    public final int mode;

    public ModeHandler(int mode) {
        this.mode = mode;
    }
}
