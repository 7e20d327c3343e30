package app.patch;

import java.io.IOException;

/** A patch whose header is not the one expected. */
public class PatchFormatException extends IOException {
    public PatchFormatException(String message) {
        super(message);
    }
}
