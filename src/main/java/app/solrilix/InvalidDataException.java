/*
 * An IOException subtype that declares no fields or constructors of its own.
 */
package app.solrilix;

import java.io.IOException;

public final class InvalidDataException extends IOException {
}
