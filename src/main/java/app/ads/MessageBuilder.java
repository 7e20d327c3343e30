package app.ads;

public interface MessageBuilder {
    /** Merges the message encoded in bytes[offset, offset + length) into this builder. */
    void mergeFrom(byte[] bytes, int offset, int length, ExtensionTable extensions) throws ProtoParseException;
}
