/*
 * Checked IOException that MessageBuilder.mergeFrom declares for bytes it cannot merge.
 */
package app.ads;

import java.io.IOException;

public final class ProtoParseException extends IOException {}
