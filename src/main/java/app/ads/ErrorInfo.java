/*
 * Immutable holder of one int error code, which FailureCodeAction reads.
 */
package app.ads;

public final class ErrorInfo {
    public final int code;

    public ErrorInfo(int code) {
        this.code = code;
    }
}
