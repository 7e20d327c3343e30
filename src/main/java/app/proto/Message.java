/*
 * Declares a message that can report its serialized size and produce its bytes.
 */
package app.proto;

import app.solrilix.ByteData;

public interface Message extends MessageOrBuilder {
    int serializedSize();

    ByteData toByteData();
}
