/*
 * A message that can encode itself as one byte array.
 */
package app.ads;

public interface ProtoMessage {
    byte[] toBytes();
}
