/*
 * IOException subclass with no message, told apart from the others only by its type.
 */
package app.ads;

import java.io.IOException;

public final class StreamAssetException extends IOException {}
